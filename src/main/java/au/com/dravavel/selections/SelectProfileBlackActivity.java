/*
 * Lets the user pick a single profile from the list held by GetUserProfileData and returns it to
 * the calling screen. onCreate reads any earlier choice from the extras and then runs init,
 * setListener and bindData in that order, because the latter two use the views that init looks up.
 * addToSelection replaces the held choice, and saveAction sends it back under the same extra key
 * it arrived with.
 */
package au.com.dravavel.selections;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.SelectProfileAdapter;
import sylanor.data.ProfileDetailsData;

import java.util.List;

public class SelectProfileBlackActivity extends AppCompatActivity implements InitInterface {
List<ProfileDetailsData>profileDetailsDataList;
RecyclerView rv_profile;
ImageView img_back;
SelectProfileAdapter selectProfileAdapter;
ProfileDetailsData selected_ProfileDetailsData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_profile_black);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            if(bundle.containsKey("selected_ProfileDetailsData")){
                selected_ProfileDetailsData= (ProfileDetailsData) bundle.getSerializable("selected_ProfileDetailsData");
            }
        }
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        img_back=findViewById(R.id.img_back);
        rv_profile=findViewById(R.id.rv_profile);
        rv_profile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    public void bindData(){
        profileDetailsDataList=GetUserProfileData.getInstance().getProfileList();
        // The earlier choice, possibly null, is passed along with the list so the adapter starts
        // from it.
        selectProfileAdapter=new SelectProfileAdapter(this,profileDetailsDataList,selected_ProfileDetailsData);
        rv_profile.setAdapter(selectProfileAdapter);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAction();
            }
        });
    }

    @Override
    public void onBackPressed() {
         saveAction();
    }

    public void saveAction() {
        // With nothing chosen this does nothing, so the back arrow and the back key both leave the
        // screen open until a profile is picked.
        if(selected_ProfileDetailsData!=null) {
            Intent intent = new Intent();
            intent.putExtra("selected_ProfileDetailsData",  selected_ProfileDetailsData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void addToSelection(ProfileDetailsData profileDetailsData){
        // Only one profile is held at a time; the null check covers calls made before bindData has
        // built the adapter.
        selected_ProfileDetailsData=profileDetailsData;
        if(selectProfileAdapter!=null){
            selectProfileAdapter.notifyDataSetChanged();
        }

    }
}
