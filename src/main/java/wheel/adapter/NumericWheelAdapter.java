/*
 * Adapter for a wheel of consecutive integers from minValue to maxValue, each printed with format.
 * The count is computed with overflow checks, cached, and reset by its InvalidationObserver.
 */
package wheel.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;

public class NumericWheelAdapter extends BaseWheelAdapter {


    public int minValue;

    public int maxValue;

    public NumericWheelAdapter.TypeReference<String> typeRef;

    /**
     * Starts at 0, so the first getItemsCount call computes the count.
     */
    public int cachedCount;

    public String format;

    // interface definations
    public interface TypeReference<R> {

    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue
            ,String format) {
        super(context);
        typeRef =new NumericWheelAdapter.TypeReference<String>(){};
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;


        // Each instance registers its own InvalidationObserver, so invalidation resets
        // cachedCount.
        DataSetObserver observer = new InvalidationObserver(this);
        // The base constructor leaves observers null, so the list is created here.
        if (observers == null) {
            observers = new LinkedList<>();
        }
        observers.add(observer);
    }

    public int getItemsCount() {
        // With 0 to 10 the steps give negatedMin 0, difference 10 and count 11. A count that is
        // not positive, as when maxValue is below minValue, is never cached and is recomputed on
        // each call.
        if (cachedCount > 0) {
            return cachedCount;
        }

        // maxValue - minValue + 1, failing on integer overflow
        if (minValue == Integer.MIN_VALUE) {
            throw new ArithmeticException("integer overflow");
        }
        int negatedMin = -minValue;
        int difference = maxValue + negatedMin;
        // Overflow shows as a result whose sign differs from both operands. With minValue -1 and
        // maxValue Integer.MAX_VALUE, the sum wraps to Integer.MIN_VALUE and this throws.
        if (((maxValue ^ difference) & (negatedMin ^ difference)) < 0) {
            throw new ArithmeticException("integer overflow");
        }
        int count = difference + 1;
        if (((difference ^ count) & (count ^ 1)) < 0) {
            throw new ArithmeticException("integer overflow");
        }
        cachedCount = count;


        return cachedCount;
    }

    /**
     * The item's text is minValue + index in the format given to the constructor.
     */
    @Override
    public View getItem(int index, ViewGroup parent, boolean selected) {
        View view = createItemView(itemResourceId, parent);
        // With itemTextResourceId 0, the created view must itself be a TextView.
        TextView textView = itemTextResourceId == 0 ? (TextView) view : view.findViewById(itemTextResourceId);
        // With minValue 0 and "%01d", index 7 shows "7".
        textView.setText(String.format(format, minValue + index));
        applyTextStyle(textView, selected);
        return view;
    }


}
