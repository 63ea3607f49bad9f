package cn.fenlato.streetscape.entity;

/**
 * A VR item from the vendor server: its title, picture URL and web page.
 */
public class VRInfo {

    private String name;
    private String titlePic;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
