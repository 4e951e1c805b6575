/*
 * Default week selection menu texts registered through the inherited addParam in needle; the item
 * title is only the {weekname} token with no fixed text.
 */
package ifly.battlePass.storages.lang.gui;

import com.liba.utils.file.FileChecker;

public class WeekGuiLang extends FileChecker {

    public WeekGuiLang(String filedir) {
        super(filedir);
    }

    @Override
    public void needle() {
        addParam("gui.title", "Select week");
        addParam("gui.week.closed", "&4Week closed");
        addParam("gui.item.title", "{weekname}");
        addParam("gui.item.description", "&aTasks available: &b{availabletaskcount}");
    }
}
