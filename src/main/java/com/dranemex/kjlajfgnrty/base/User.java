/*
 * Serializable profile record holding name, ID, age, an int image number, a boolean gender flag
 * and about text, with a no-argument constructor, an all-fields constructor and one getter and
 * setter per field.
 */
package com.dranemex.kjlajfgnrty.base;

import java.io.Serializable;

public class User implements Serializable {
    private String username;
    private String id;
    private int age;
    private int imagurl;
    private boolean gender;

    private String aboutme;

    /**
     * Leaves the strings null, age and imagurl 0 and gender false, so callers fill it through the
     * setters.
     */
    public User() {
    }

    @Override
    public String toString() {
        return "User{" +
                "username='" + username + '\'' +
                ", id='" + id + '\'' +
                ", age=" + age +
                ", imagurl='" + imagurl + '\'' +
                ", gender=" + gender +
                ", aboutme='" + aboutme + '\'' +
                '}';
    }

    public User(String username, String id, int age, int imagurl, boolean gender, String aboutme) {
        this.username = username;
        this.id = id;
        this.age = age;
        this.imagurl = imagurl;
        this.gender = gender;
        this.aboutme = aboutme;
    }

    public String getAboutme() {
        return aboutme;
    }

    public int getAge() {
        return age;
    }

    public String getId() {
        return id;
    }

    /**
     * HomeFragment.handleUser reads a preference entry when this is 0 and otherwise looks up a
     * mipmap named img plus the number, e.g. 4 gives img4.
     */
    public int getImagurl() {
        return imagurl;
    }

    public String getUsername() {
        return username;
    }

    public boolean isGender() {
        return gender;
    }

    public void setAboutme(String aboutme) {
        this.aboutme = aboutme;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagurl(int imagurl) {
        this.imagurl = imagurl;
    }

    public void setUsername(String username) {
        this.username = username;
    }


}
