/*
 * Plain holder for a drawer entry. getTitle returns the first constructor argument, getIcon
 * returns the second, and getIconRes returns the integer third argument.
 */
package app.com.matrix.drawer;

public class DrawerItem {
    String icon;
    int title;
    String iconRes;

    public DrawerItem(String icon,String iconRes,int title) {

        this.icon =icon;
        this.title = title;
        this.iconRes =iconRes;
    }

    public String getIcon() {

        return iconRes;
    }

    public String getTitle() {
        return icon;
    }

    public int getIconRes() {
        return title;
    }

}
