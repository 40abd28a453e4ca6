/*
 * Marker type with no methods, implemented by wheel adapters such as BaseWheelAdapter.
 */
package wheel.adapter;

public interface WheelAdapter {


}
