/*
 * Serializable contact entry holding an image URI, a name, a phone number and an invited flag. The
 * empty constructor and the setters let it be filled field by field.
 */
package com.galvibex.android.app.model;

import java.io.Serializable;

public class Contact implements Serializable {

    private String imageUri;
    private String name;
    private String phone;

    /**
     * Starts false under both constructors and changes only through setIsInvited.
     */
    private boolean isInvited = false;

    public Contact() {
    }

    public Contact(String imageUri, String name, String phone) {
        this.imageUri = imageUri;
        this.name = name;
        this.phone = phone;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isInvited() {
        return isInvited;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setIsInvited(boolean isInvited) {
        this.isInvited = isInvited;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
