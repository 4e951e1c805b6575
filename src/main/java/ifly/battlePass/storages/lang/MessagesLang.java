/*
 * Default texts for chat feedback and for the back, next and previous buttons, handed to the
 * inherited addParam as key and text pairs inside the needle override; the constructor only
 * forwards the directory path to the parent.
 */
package ifly.battlePass.storages.lang;

import com.liba.utils.file.FileChecker;

public class MessagesLang extends FileChecker {
    public MessagesLang(String filedir) {
        super(filedir);
    }

    @Override
    public void needle() {
        addParam("plugin-name", "&bTaskMaster");
        // The {taskdesc} and {reward} tokens stay as literal text here, since nothing in this
        // class fills them in.
        addParam("completetask", "&aYou completed the task &b{taskdesc} &ayou received &b{reward} &acoins");
        addParam("bpenable", "&aBattle pass is on.");
        addParam("bpdisable", "&cBattle pass is off.");
        addParam("bpreload", "&aBattle pass reloaded.");
        addParam("weekopen", "&aThe week is open.");
        addParam("weekclose", "&cThe week is closed.");
        addParam("weeknotfound", "&4There is no such week.");
        addParam("backbuttontitle", "&eBack");
        addParam("nextbutton", "&eNext page");
        addParam("prevbutton", "&ePrevious page");
    }
}
