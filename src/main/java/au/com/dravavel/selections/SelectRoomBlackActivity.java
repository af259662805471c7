/*
 * Lets the user either pick one room from the names returned by GetUserProfileData or type a new
 * room name, and returns the result under the selected_room key. A choice in the list clears the
 * text field, and typing in the field clears the list choice, so only one source is active at a
 * time. saveAction prefers the list choice over the typed text. If neither holds a name, the
 * screen stays open and a bottom sheet asks for a room.
 */
package au.com.dravavel.selections;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;

import sylanor.adapter.SelectRoomAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectRoomBlackActivity extends AppCompatActivity implements InitInterface {
    ImageView img_back;
    RecyclerView rv_room_name;
    AppCompatEditText edit_room_name;
    TextInputLayout text_room_name;
    SelectRoomAdapter selectRoomAdapter;
    /**
     * Name chosen from the list, or empty when the typed text is to be used instead.
     */
    String selected_room="";
    List<String>list_rooms=new ArrayList<>();
    /**
     * Passed to the adapter and kept to zero or one entry by addToSelection.
     */
    List<String>selectedRoom=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitiy_select_room_black);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null) {
            if (bundle.containsKey("selected_room")) {
                selected_room = bundle.getString("selected_room");
            }
        }
        init();
        // bindData runs before setListener so setting the text field there does not fire the
        // watcher, which would otherwise clear selected_room and call addToSelection before the
        // adapter exists.
        bindData();
        setListener();
    }

    @Override
    public void init() {
        img_back=findViewById(R.id.img_back);
        edit_room_name=findViewById(R.id.edit_room_name);
        text_room_name=findViewById(R.id.text_room_name);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "roobert_regular.ttf");
        text_room_name.setTypeface(custom_font);

        rv_room_name=findViewById(R.id.rv_room_name);
        rv_room_name.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    public void bindData(){
        list_rooms= GetUserProfileData.getInstance().getAllRooms();
        // A name not among the known rooms is treated as custom and shown in the text field; a
        // known name is marked in the list instead.
        if(!list_rooms.contains(selected_room)){
           edit_room_name.setText(selected_room);
        }else {
            selectedRoom.add(selected_room);
        }
        selectRoomAdapter=new SelectRoomAdapter(this,list_rooms,selectedRoom);
        rv_room_name.setAdapter(selectRoomAdapter);

    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAction();
            }
        });
        edit_room_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                  // Only non-empty text counts, so clearing the field from addToSelection does not
                  // undo a list choice. selected_room ends up empty on either branch of
                  // addToSelection, so saveAction falls through to the typed text.
                  if(editable.toString().length()>0){
                      selected_room="";
                      addToSelection(selected_room,false);
                  }
            }
        });
    }



    public void saveAction() {
        // Order decides the result: a list choice wins, then the typed text; for example, typing
        // "Main" without tapping a row returns "Main".
        if(selected_room.length()>0) {
            Intent intent = new Intent();
            intent.putExtra("selected_room", selected_room);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(edit_room_name.getText().toString().length()>0) {
            Intent intent = new Intent();
            intent.putExtra("selected_room", edit_room_name.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }else {
            // With nothing chosen or typed the screen stays open, and the same path runs from the
            // back key.
            openRoomPopup("validate");
        }
    }
    @Override
    public void onBackPressed() {
        saveAction();
    }

    public void addToSelection(String room_selection,boolean isFromList){
        // Clearing the field first means the watcher sees empty text and leaves the choice made
        // below intact.
        if(isFromList){
            edit_room_name.setText("");
        }
        // Tapping the chosen room again deselects it; any other room replaces it.
        if(selectedRoom.contains(room_selection)){
            selected_room="";
            selectedRoom.clear();
        }else {

            selectedRoom.clear();
            selected_room=room_selection;
            selectedRoom.add(room_selection);
        }

        if(selectRoomAdapter!=null){
            selectRoomAdapter.notifyDataSetChanged();
        }
    }

    void openRoomPopup(String type) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        final View sheetView = getLayoutInflater().inflate(R.layout.bottom_room_details, null);

        TextView txtTitle = sheetView.findViewById(R.id.txt_title);

        TextView txtDesc = sheetView.findViewById(R.id.txt_desc);
        TextView txtGotIt = sheetView.findViewById(R.id.txt_got_it);
        // Any type other than help shows the validation message.
        if (type.equalsIgnoreCase("help")) {
            txtDesc.setText("Rooms are used to split up venues into different spaces where musicians may play. Setting up rooms will allow you to have multiple musicians playing at different spots in the venue whilst keeping gig management straight-forward. \n\nDifferent rooms have different equipment set-ups so make sure each room is set up correctly. \n\n");
            txtTitle.setText("What are rooms?");
        } else {
            txtDesc.setText("The ‘Room’ field above is mandatory as you will need to specify the equipment that you will provide for where the artist(s) will perform. \n\nIf unsure as to what to name your room, simply enter ‘Main’ as the room name! ");
            txtTitle.setText("Please enter your ‘Room’");
        }
        txtGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
    }
}
