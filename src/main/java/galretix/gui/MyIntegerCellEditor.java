package galretix.gui;

import formattazione.numeri.MyNumberFormatter;

import java.text.ParseException;

/**
 * Editor of an Integer cell, read in the user's locale. A decimal part is truncated.
 */
public class MyIntegerCellEditor extends MyCellEditor {

    public MyIntegerCellEditor(MyNumberFormatter myNumberFormatter) {
        super(myNumberFormatter);
    }

    @Override
    protected Object leggi(String testo) throws ParseException {
        return myNumberFormatter.getNumberFormat(14).parse(testo).intValue();
    }
}
