/*
 * Immutable pair of a boolean or string payload and a tag; the getters hand out the payload only
 * to a caller passing an object equal to the tag.
 */
package com.elsavan.base.lib4main.bean;

public class MessageEvent {
    private boolean booleanMessage;
    private String stringMessage;
    private Object tag;

    public MessageEvent(String stringMessage, Object tag) {
        this.stringMessage = stringMessage;
        this.tag = tag;
    }

    public MessageEvent(boolean booleanMessage, Object tag) {
        this.booleanMessage = booleanMessage;
        this.tag = tag;
    }

    /**
     * Example: new MessageEvent(true, "a").getBooleanMessage("b") returns false, the same as a
     * stored false; a null argument throws NullPointerException.
     */
    public boolean getBooleanMessage(Object o) {
        if (o.equals(tag)) {
            return booleanMessage;
        }
        return false;
    }

    public String getStringMessage(Object o) {
        if (o.equals(tag)) {
            return stringMessage;
        }
        return null;
    }
}
