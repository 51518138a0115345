/*
 * A plain holder with getters and setters for a tile's position, label, image resource, jump flag,
 * number and number visibility; nothing here is parsed from JSON.
 */
package com.fenrarix.saas.bean;

/**
 * One tile of a report's navigation grid (built locally, not parsed).
 */
public class HomeNavItemBean {
    private int position;
    private String text;
    /**
     * A drawable resource id, which is 0 until setImageRes is called.
     */
    private int imageRes;
    /**
     * Reads false until setCanJump(true) is called.
     */
    private boolean canJump;
    private int num;
    /**
     * The only field with a non-default start value: the number is shown until
     * setShowNumber(false) is called.
     */
    private boolean showNumber = true;
    private String route;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public boolean getCanJump() {
        return canJump;
    }

    public void setCanJump(boolean canJump) {
        this.canJump = canJump;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean getShowNumber() {
        return showNumber;
    }

    public void setShowNumber(boolean showNumber) {
        this.showNumber = showNumber;
    }

    public String getRoute() {
        return route;
    }
}
