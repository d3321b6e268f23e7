// Stand-in for chatkit's MessageContentType (not served here): marks messages with content, Image gives an image's url.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {

    interface Image extends IMessage {
        String getImageUrl();
    }
}
