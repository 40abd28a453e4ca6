package wheel.adapter;

import android.database.DataSetObserver;

public class InvalidationObserver extends DataSetObserver {

    public final NumericWheelAdapter owner;

    public InvalidationObserver(NumericWheelAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onInvalidated() {
        super.onInvalidated();
        // -1 is not positive, so the next getItemsCount() recomputes the count.
        owner.cachedCount = -1;
    }
}
