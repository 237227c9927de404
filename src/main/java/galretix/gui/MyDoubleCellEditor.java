package galretix.gui;

import formattazione.numeri.MyNumberFormatter;

import java.text.ParseException;

/**
 * Editor of a Double cell, read in the user's locale.
 */
public class MyDoubleCellEditor extends MyCellEditor {

    public MyDoubleCellEditor(MyNumberFormatter myNumberFormatter) {
        super(myNumberFormatter);
    }

    @Override
    protected Object leggi(String testo) throws ParseException {
        return myNumberFormatter.getNumberFormat(14).parse(testo).doubleValue();
    }
}
