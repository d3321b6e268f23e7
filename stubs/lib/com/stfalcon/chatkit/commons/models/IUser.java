// Stand-in for chatkit's IUser (not served here): the sender's id and avatar as the message list reads them.
package com.stfalcon.chatkit.commons.models;

public interface IUser {

    String getId();

    String getAvatar();
}
