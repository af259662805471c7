/*
 * Binds one saved payment card's details into a list row and forwards taps on the row or its edit
 * icon to the cards activity, together with the bound card. The constructor looks up the views and
 * registers this holder as the click listener. setData stores the card and fills the texts.
 * onClick reads that stored card, so setData must run before any tap is handled.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerMoreCardsActivity;

import sylanor.adapter.HirerNestedCardsAdapter;
import sylanor.data.HirerCardData;

public class HirerNestedCardsHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public TextView txt_default_card,txt_name_on_card,txt_card_number,txt_card_expiry;
    ImageView img_edit;
    HirerNestedCardsAdapter hirerNestedCardsAdapter; HirerMoreCardsActivity hirerMoreCardsActivity;
    Activity activity; HirerCardData hirerCardData;


    public HirerNestedCardsHolder(View pView, HirerNestedCardsAdapter pHirerCardAdapter, HirerMoreCardsActivity pHirerMoreCardsActivity) {

        super(pView);
        hirerMoreCardsActivity=pHirerMoreCardsActivity;
        activity = pHirerCardAdapter.activity;
        hirerNestedCardsAdapter =pHirerCardAdapter;
        txt_default_card = (TextView) pView.findViewById(R.id.txt_default_card);
        txt_name_on_card= (TextView) pView.findViewById(R.id.txt_name_on_card);
        txt_card_number= (TextView) pView.findViewById(R.id.txt_card_number);
        txt_card_expiry= (TextView) pView.findViewById(R.id.txt_card_expiry);
        // The edit icon is looked up by the img_bank id. It and the whole row share this one
        // listener, and onClick does not tell them apart.
        img_edit= (ImageView) pView.findViewById(R.id.img_bank);
        pView.setOnClickListener(this);
        img_edit.setOnClickListener(this);
    }

    public void setData(HirerCardData pHirerCardData) {

        hirerCardData= pHirerCardData;
        // Example: scheme "visa" with defaultcard "y" shows "VISA(Default Account)", and any other
        // flag shows just "VISA". A null scheme or flag throws here.
        txt_default_card.setText(hirerCardData.getScheme().toUpperCase()+(hirerCardData.getDefaultcard().equalsIgnoreCase("Y")?"(Default Account)":""));
        txt_name_on_card.setText(hirerCardData.getName());
        txt_card_number.setText(hirerCardData.getDisplay_number());
        // Month and year are joined as returned, e.g. 03 and 27 give "EXP: 03/27".
        txt_card_expiry.setText("EXP: "+hirerCardData.getExpiry_month()+"/"+hirerCardData.getExpiry_year());
    }

    @Override
    public void onClick(View v) {
        hirerMoreCardsActivity.callIntentForEditOrRemoveCard(hirerCardData);
    }
}
