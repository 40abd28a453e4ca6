/*
 * Base for wheel adapters that builds item views and styles their text. Subclasses give the count
 * and the item views; NumericWheelAdapter builds each one with createItemView and then
 * applyTextStyle.
 */
package wheel.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallemex.led.colorflash.R;

import java.util.List;

public abstract class BaseWheelAdapter implements WheelAdapter {

    /**
     * Null in this class; a subclass must create the list before adding to it, as
     * NumericWheelAdapter does.
     */
    public List<DataSetObserver> observers;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Layout used for each item; createItemView treats -1 and 0 as special values.
     */
    public int itemResourceId;
    /**
     * 0 means the item view itself is the TextView; any other value is the id of the TextView
     * inside the inflated layout.
     */
    public int itemTextResourceId;
    /**
     * Opaque near-black ARGB colour, used for unselected items built in code.
     */
    public int textColor = 0xff101010;
    /**
     * Passed to setTextSize, which reads it as scaled pixels.
     */
    public int textSize = 24;

    public BaseWheelAdapter(Context context) {
        this.context = context;
        itemResourceId = -1;
        itemTextResourceId = 0;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The number of items.
     */
    public abstract int getItemsCount();

    /**
     * The view of the item at index, styled as the current item when selected.
     */
    public abstract View getItem(int index, ViewGroup parent, boolean selected);

    /**
     * -1, the default, builds a plain TextView; 0 gives no view; any other value is inflated as a
     * layout.
     */
    public final View createItemView(int itemResource, ViewGroup parent) {
        switch (itemResource) {
            case -1:
                return new TextView(context);
            case 0:
                return null;
            default:
                // attachToRoot is false, so the parent gives only layout parameters and the caller
                // decides where the view goes.
                return inflater.inflate(itemResource,parent, false);
        }
    }



    public void applyTextStyle(TextView itemTextView,boolean isSelectItem) {

        // The tag records the state last applied, so a view already styled for this state is
        // returned untouched.
        Boolean oldSelectState = (Boolean) itemTextView.getTag(R.id.wheel_text_view_configured_state);
        if (oldSelectState != null && oldSelectState == isSelectItem) {
            return;
        }
        itemTextView.setTag(R.id.wheel_text_view_configured_state,isSelectItem);

        // Only the code-built TextView gets textColor, size, centring and one line here; it keeps
        // textColor unless selected. Inflated layouts keep their own, apart from the typeface and
        // colour below.
        if (itemResourceId == -1) {
            itemTextView.setTextColor(textColor);
            itemTextView.setGravity(Gravity.CENTER);
            itemTextView.setTextSize(textSize);
            itemTextView.setLines(1);
        }

        itemTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        if (isSelectItem) {
            itemTextView.setTextColor(Color.WHITE);
        } else if (itemResourceId != -1) {
            itemTextView.setTextColor(Color.BLACK);
        }
    }

}
