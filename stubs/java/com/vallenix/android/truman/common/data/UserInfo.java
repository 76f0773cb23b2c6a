// Part of the live streaming engine stand-in (see engine/LiveEngine): a user in a room.
package com.vallenix.android.truman.common.data;

public class UserInfo {
    private int id;
    private String name;
    private String avatar;
    private int type;
    private String city;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public void setId(long id) { this.id = (int) id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getType() { return type; }
    public String getCity() { return city; }
    public void setType(int type) { this.type = type; }
}
