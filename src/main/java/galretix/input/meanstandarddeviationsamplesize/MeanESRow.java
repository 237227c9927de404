/*
 * Holds one study's data for two groups, with a null field standing for an empty cell, and
 * converts it to and from a line of seven tab-separated fields in the order name, mean1, sd1, n1,
 * mean2, sd2, n2. toText writes an empty field for each null, and createFromText leaves a field
 * null when its text does not parse, so nulls survive a round trip. isVoid tells whether every
 * field is null.
 */
package galretix.input.meanstandarddeviationsamplesize;

import formattazione.numeri.MyNumberFormatter;

public class MeanESRow {

    public MeanESRow(){
    }


    public MeanESRow(String name, Double mean1, Double mean2, Double standardDeviation1, Double standardDeviation2, Integer n1, Integer n2) {
        this.name=name;
        this.mean1=mean1;
        this.mean2=mean2;
        this.standardDeviation1=standardDeviation1;
        this.standardDeviation2=standardDeviation2;
        this.n1=n1;
        this.n2=n2;
    }



    private String name;
    private Double mean1;
    private Double mean2;
    private Double standardDeviation1;
    private Double standardDeviation2;
    private Integer n1;
    private Integer n2;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getMean1() {
        return mean1;
    }

    public void setMean1(Double mean1) {
        this.mean1 = mean1;
    }

    public Double getMean2() {
        return mean2;
    }

    public void setMean2(Double mean2) {
        this.mean2 = mean2;
    }

    public Double getStandardDeviation1() {
        return standardDeviation1;
    }

    public void setStandardDeviation1(Double standardDeviation1) {
        this.standardDeviation1 = standardDeviation1;
    }

    public Double getStandardDeviation2() {
        return standardDeviation2;
    }

    public void setStandardDeviation2(Double standardDeviation2) {
        this.standardDeviation2 = standardDeviation2;
    }

    public Integer getN1() {
        return n1;
    }

    public void setN1(Integer n1) {
        this.n1 = n1;
    }

    public Integer getN2() {
        return n2;
    }

    public void setN2(Integer n2) {
        this.n2 = n2;
    }

    /**
     * Fields are matched by position. A field whose text fails to parse with the formatter's
     * number format is left null without any error, so one bad cell never stops the rest of the
     * line from loading. Fields past the seventh are ignored.
     */
    public static MeanESRow createFromText(String text, MyNumberFormatter myNumberFormatter){
        MeanESRow row = new MeanESRow();
        // String.split drops trailing empty strings, so "A\t2.5\t\t\t\t\t" gives two fields. The
        // loop never reaches sd1 through n2, and they stay null, just as the empty cells would
        // leave them.
        String[] campi  = text.split("\t");
        for(int i =0;i<campi.length;i++){
            if(i==0){
                row.setName(campi[i]);
            }
            if(i==1){
                try{
                    row.setMean1(myNumberFormatter.getNumberFormat(14).parse(campi[i]).doubleValue());
                } catch(Exception ex){
                }
            }
            if(i==4){
                try{
                    row.setMean2(myNumberFormatter.getNumberFormat(14).parse(campi[i]).doubleValue());
                } catch(Exception ex){
                }
            }
            if(i==2){
                try{
                    row.setStandardDeviation1(myNumberFormatter.getNumberFormat(14).parse(campi[i]).doubleValue());
                } catch(Exception ex){
                }
            }
            if(i==5){
                try{
                    row.setStandardDeviation2(myNumberFormatter.getNumberFormat(14).parse(campi[i]).doubleValue());
                } catch(Exception ex){
                }
            }
            if(i==3){
                try{
                    // intValue truncates toward zero, so a sample size typed as 12.7 becomes 12.
                    row.setN1(myNumberFormatter.getNumberFormat(14).parse(campi[i]).intValue());
                } catch(Exception ex){
                }
            }
            if(i==6){
                try{
                    row.setN2(myNumberFormatter.getNumberFormat(14).parse(campi[i]).intValue());
                } catch(Exception ex){
                }
            }
            

        }
        return row;
    }

    /**
     * Null fields become empty text but all six tabs are kept, so each value stays at the position
     * createFromText expects. The order follows the table's columns, not the order the fields are
     * declared in this class.
     */
    public String toText(MyNumberFormatter myNumberFormatter){
        return  (name==null?"":name)+"\t"+
                (mean1==null?"":myNumberFormatter.formatInLang(mean1.doubleValue()))+"\t"+
                (standardDeviation1==null?"":myNumberFormatter.formatInLang(standardDeviation1.doubleValue()))+"\t"+
                (n1==null?"":myNumberFormatter.formatInLang(n1.intValue()))+"\t"+
                (mean2==null?"":myNumberFormatter.formatInLang(mean2.doubleValue()))+"\t"+
                (standardDeviation2==null?"":myNumberFormatter.formatInLang(standardDeviation2.doubleValue()))+"\t"+
                (n2==null?"":myNumberFormatter.formatInLang(n2.intValue()));
    }

    /**
     * A row whose name is an empty string is not void, because only null counts as empty here.
     */
    public boolean isVoid(){
        if(name==null && mean1==null && standardDeviation1==null && n1==null && mean2==null && standardDeviation2==null && n2==null ){
            return true;
        }
        return false;
    }
}
