/*
 * Gson model whose list of MessagesData becomes the JSON messages array; it has no setter or
 * constructor, so only Gson can fill it.
 */
package vn.belvelin.camera.data.modelV16.socket.request.stranger;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigMessageData
{

    @SerializedName("messages")
    private List<MessagesData> messagesDataList;

    @Override
    public final String toString()
    {
        return new GsonBuilder().create().toJson(this);
    }
}
