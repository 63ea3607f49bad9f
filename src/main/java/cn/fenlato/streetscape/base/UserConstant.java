package cn.fenlato.streetscape.base;

public class UserConstant {

    /**
     * Free viewings left while ads are on. A verified reward video adds the same number again.
     */
    public static int freeTime = 3;
    /**
     * Set right before a page is opened that uses up one viewing; Utils.goWeb clears it.
     */
    public static boolean isConsume = false;
}
