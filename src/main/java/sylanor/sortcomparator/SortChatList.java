package sylanor.sortcomparator;

import au.com.dravavel.login.GetUserProfileData;

import com.google.common.collect.ComparisonChain;

import sylanor.data.ChatEventData;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Orders chats by a read flag, then by start date. The flag is the last message's "isread" value.
 * It is "Y" when there is no last message, when the JSON fails to parse, or when the current user
 * wrote the message. Flags compare as strings, so "N" sorts before "Y".
 */
public class SortChatList implements Comparator<ChatEventData> {

    String pastChats;
    public SortChatList(String pastChats){
        this.pastChats=pastChats;
    }
    @Override
    public int compare(ChatEventData chatEventData1, ChatEventData chatEventData2) {
        JSONObject jsonObj = new JSONObject();
        String firstString;
        try{
            firstString = "Y";
            if(chatEventData1.getLastmessage().length()>0){
                jsonObj = new JSONObject(chatEventData1.getLastmessage());
                // optString gives "" for a missing key, and "" sorts ahead of both "N" and "Y".
                firstString = jsonObj.optString("isread");
                if (jsonObj.optString("createuser").equalsIgnoreCase(GetUserProfileData.getInstance().getProfileData().getW_id())) {
                    // The user's own unread message must not pull the chat to the top.
                    firstString = "Y";
                }
            }


        }catch(JSONException e){
            e.printStackTrace();
            firstString = "Y";
        }
        JSONObject jsonObj1 = new JSONObject();
        String secondString;
        try{
            // consider only unread messages
            // so set secondString = "Y" if unread message is from self
            secondString = "Y";
            if(chatEventData2.getLastmessage().length()>0){
                jsonObj1 = new JSONObject(chatEventData2.getLastmessage());
                secondString = jsonObj1.optString("isread");
                if (jsonObj1.optString("createuser").equalsIgnoreCase(GetUserProfileData.getInstance().getProfileData().getW_id())) {
                    secondString = "Y";
                }
            }
        }catch(JSONException e){
            e.printStackTrace();
            secondString = "Y";
        }

        // Past-chat mode: when the flags are equal and both chats are past events, the later start
        // date comes first. Non-past chats come before past ones, and between two non-past chats the
        // earlier start date comes first. Dates compare as strings, so they must
        // use a format that sorts lexically, such as yyyy-MM-dd.
        if(pastChats.equalsIgnoreCase("Y")){
            int compRes = firstString.compareTo(secondString);
            if (compRes == 0) {
                if(chatEventData1.getIsPastEvent().equalsIgnoreCase("Y") && chatEventData2.getIsPastEvent().equalsIgnoreCase("Y")){
                    compRes = chatEventData2.getStrStartDate().compareTo(chatEventData1.getStrStartDate());
                } else if (chatEventData1.getIsPastEvent().equalsIgnoreCase("Y") != chatEventData2.getIsPastEvent().equalsIgnoreCase("Y")) {
                    compRes = chatEventData1.getIsPastEvent().equalsIgnoreCase("Y") ? 1 : -1;
                } else {
                    compRes = chatEventData1.getStrStartDate().compareTo(chatEventData2.getStrStartDate());
                }

            }
            return compRes;
        } else {
            // Other modes: read flag first, then start date ascending.
            return ComparisonChain.start().compare(firstString, secondString).compare(chatEventData1.getStrStartDate(),chatEventData2.getStrStartDate()).result();

        }

    }
}
