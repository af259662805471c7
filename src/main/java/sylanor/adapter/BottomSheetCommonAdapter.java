/*
 * Shows strings as rows with a checkbox and keeps a single selected string, ticking every row
 * whose text matches it, ignoring case. Tapping a row's background or its text makes that string
 * the selection and redraws the list; getSelectedSelection hands the result back. When the
 * selection starts empty, the first row is ticked and adopted as soon as it is bound.
 */
package sylanor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import java.util.ArrayList;

public class BottomSheetCommonAdapter extends RecyclerView.Adapter<BottomSheetCommonAdapter.MenuHolder> {
    ArrayList<String> countryCodes;
    private Activity _context;
    /**
     * Compared case-insensitively, so "abc" selects a row reading "ABC"; an empty value means
     * nothing has been chosen yet.
     */
    private String selected_code;

    public BottomSheetCommonAdapter(Activity _context, String selected_code, ArrayList<String> countryCodes) {
        this._context = _context;
        this.selected_code = selected_code;
        this.countryCodes = countryCodes;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_age, viewGroup, false);

        return new MenuHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.txt_age.setText(countryCodes.get(position));
        if (selected_code.equalsIgnoreCase(countryCodes.get(position))) {
            holder.check_box.setChecked(true);
        } else {
            holder.check_box.setChecked(false);
        }

        // With an empty selection, binding row 0 ticks it and stores its text, so
        // getSelectedSelection returns the first entry even if the user taps nothing. This happens
        // only once row 0 has been bound.
        if (position == 0 && selected_code.length() == 0) {
            holder.check_box.setChecked(true);
            selected_code = countryCodes.get(position);
        }

        holder.ril_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected_code = countryCodes.get(position);
                notifyDataSetChanged();
            }
        });

        // Does the same as the row click, so a tap on the text also changes the selection.
        holder.txt_age.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected_code = countryCodes.get(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return countryCodes.size();
    }

    public String getSelectedSelection() {
        return selected_code;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        public TextView txt_age;
        public RelativeLayout ril_main;
        public CheckBox check_box;

        public MenuHolder(View view) {
            super(view);
            txt_age = (TextView) view.findViewById(R.id.txt_age);
            ril_main = (RelativeLayout) view.findViewById(R.id.ril_main);
            check_box = (CheckBox) view.findViewById(R.id.check_box);
        }

    }
}
