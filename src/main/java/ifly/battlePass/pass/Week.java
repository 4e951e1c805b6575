package ifly.battlePass.pass;

/**
 * A week of the pass. The name is its key in pass.yml, the title is what players see.
 */
public class Week {
    String name;
    String title;
    boolean enable;

    public Week(String name, String title) {
        this.name = name;
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
