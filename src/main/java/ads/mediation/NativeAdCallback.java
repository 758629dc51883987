/*
 * Reports whether an ad load or render step succeeded.
 */
package ads.mediation;

public interface NativeAdCallback {
    void onResult(boolean status);
}
