/*
 * Backs a spinner with a String array, showing each entry in layout_spinner_item's textView1 for
 * both the closed spinner and its dropdown. getView and getDropDownView both hand off to
 * getCustomView, which inflates a new row on every call and ignores convertView.
 */
package app.asian.agentmodule.calculator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.insurance.valrelor.R;

public class SpinnerBSAdapter extends ArrayAdapter<String> {

    public Context context;
    public String[] spinProductList;

    public SpinnerBSAdapter(Context context, int textViewResourceId,
                            String[] objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.spinProductList = objects;
    }
    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return getCustomView(position, convertView);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView);
    }
    public View getCustomView(int position, View convertView) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the layout params set on the row's root view, and a
        // new view is built even when convertView could be reused.
        View mySpinner = inflater.inflate(R.layout.layout_spinner_item, null);
        TextView main_text = mySpinner.findViewById(R.id.textView1);
        main_text.setText(spinProductList[position]);
        return mySpinner;
    }
}
