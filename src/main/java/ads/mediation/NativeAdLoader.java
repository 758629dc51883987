/*
 * Loads native ads from Facebook Audience Network and from Google into caller-owned lists, and
 * renders the newest list entry into a LinearLayout. Each loader empties the list before adding
 * the ad it loaded, so after a successful load the list holds only that ad. Each renderer reads
 * only the last element and never removes it. showAdWithFallback renders from the list for the
 * chosen network and, when a render reports success, starts a load that refills that list for the
 * next call; results come back through NativeAdCallback, which renderers call synchronously and
 * loaders call from their SDK listeners.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.selrabex.freediamondsforfreefire.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import e.f.b.c.f.a.bt2;
import e.f.b.c.f.a.dd;
import e.f.b.c.f.a.i1;
import e.f.b.c.f.a.j1;
import e.f.b.c.f.a.kg;
import e.f.b.c.f.a.u1;
import e.f.b.c.f.a.us2;
import e.f.b.c.f.a.ut2;
import e.f.b.c.f.a.x1;
import e.f.b.c.f.a.xt2;
import e.f.b.c.f.a.y1;
import e.f.b.c.f.a.zt2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Has only static methods and keeps no state of its own; all state lives in the ArrayList<Object>
 * arguments, which the caller owns and must pass again to the matching render method.
 */
public class NativeAdLoader {

    /**
     * Starts an asynchronous load of a full Facebook native ad. The callback gets true when the ad
     * loads, and the list is then emptied so it holds only the new NativeAd. On an error the
     * callback gets false and the list is left as it was, so an ad loaded earlier can still be
     * rendered.
     */
    public static void loadFacebookNativeAd(final Context con, String placementId, final ArrayList<Object> ads, final NativeAdCallback callback) {
        System.out.println("fb request++");
        final NativeAd nativeAd = new NativeAd(con, placementId);
        NativeAdListener l = new NativeAdListener() {


            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // The callback runs before the list is replaced, so a callback that reads ads at this
            // point still sees its previous contents.
            @Override
            public void onAdLoaded(Ad ad) {
                System.out.println("done fb request++");
                callback.onResult(true);
                ads.clear();
                ads.add(nativeAd);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The list is not touched on error, so any ad loaded by an earlier call stays
                // available to the renderer.
                System.out.println("done fb request++");
                callback.onResult(false);
                String error = adError.getErrorMessage();
                System.out.println("fb error+" + error);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // The request only starts here; results arrive later through the listener, so the method
        // returns before the callback has run.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(l)
                        .build());
    }

    /**
     * Same flow as loadFacebookNativeAd but for a NativeBannerAd, which the banner renderer
     * expects as the list's last element. A successful load leaves the list holding only this
     * banner ad.
     */
    public static void loadFacebookBannerAd(final Context con, String placementId, final ArrayList<Object> ads, final NativeAdCallback callback) {
        System.out.println("request fb banner++");
        final NativeBannerAd bannerAd = new NativeBannerAd(con, placementId);
        NativeAdListener l = new NativeAdListener() {


            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                callback.onResult(true);
                String error = adError.getErrorMessage();
                System.out.println("error banner+" + error);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores load events for any ad object other than the one created in this call,
                // so the list only ever receives this banner.
                if (bannerAd != ad) {
                    return;
                }
                System.out.println(" done request banner++");
                callback.onResult(true);
                ads.clear();
                ads.add(bannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {


            }

            @Override
            public void onLoggingImpression(Ad ad) {


            }
        };
        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(l)
                        .build());
    }

    /**
     * Builds a Google ad loader for adUnitId, attaches two listeners and sends one request, all
     * without blocking. The loaded ad reaches the list through the first listener, while the
     * callback is driven only by the second. Each remote step that throws RemoteException is
     * logged and the method carries on, so no failure propagates to the caller.
     */
    public static void loadGoogleNativeAd(Activity act, String adUnitId, final ArrayList<Object> ads, final NativeAdCallback callback) {

        System.out.println("google request++");
        e.e.a.i.b.h(act, "context cannot be null");
        xt2 clientFactory = zt2.j.b;
        dd adapterCreator = new dd();
        clientFactory.getClass();
        e.f.b.c.f.a.p adLoaderBase = new ut2(clientFactory, act, adUnitId, adapterCreator).d(act, false);
        // Replaces the list's contents with the delivered ad; it does not call the callback, so
        // status reporting depends entirely on the adListener below.
        e.f.b.c.a.c0.b.c_2 nativeAdListener = new e.f.b.c.a.c0.b.c_2() {
            @Override
            public void a(e.f.b.c.a.c0.b nativeAd) {
                ads.clear();
                ads.add(nativeAd);
            }
        };
        try {
            // A failure here is only logged; the method still goes on to build the loader and send
            // the request.
            adLoaderBase.Y2(new kg(nativeAdListener));
        } catch (RemoteException ex) {
            e.f.b.c.a.x.a.X2("Failed to add google native ad listener", ex);
        }

        // Its overridden d is the only place this method reports to the callback, and it always
        // passes true.
        e.f.b.c.a.c_2 adListener = new e.f.b.c.a.c_2() {
            @Override
            public void d(e.f.b.c.a.m_2 loadAdError) {
                System.out.println("done request++");
                callback.onResult(true);
            }

        };
        try {
            adLoaderBase.H1(new us2(adListener));
        } catch (RemoteException ex) {
            e.f.b.c.a.x.a.X2("Failed to set AdListener.", ex);
        }

        e.f.b.c.a.e_2 adLoader;
        try {
            // Building the loader needs the remote call c(); if that throws, the fallback below
            // keeps adLoader non-null so the request step can still run.
            adLoader = new e.f.b.c.a.e_2(act, adLoaderBase.c(), bt2.a);
        } catch (RemoteException ex) {
            e.f.b.c.a.x.a.J2("Failed to build AdLoader.", ex);
            // Fall back to a loader that does nothing
            x1 emptyAdLoader = new x1(new y1());
            adLoader = new e.f.b.c.a.e_2(act, emptyAdLoader, bt2.a);
        }

        // The request is built from a fresh i1 with one fixed string added to its d list; j1 takes
        // the finished builder.
        i1 builder = new i1();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

        j1 adRequest = new j1(builder);
        try {
            // Sends the request; a RemoteException is logged rather than rethrown, so callers get
            // no direct sign of the failure.
            adLoader.c.B(adLoader.a_4.a(adLoader.b, adRequest));
        } catch (RemoteException ex) {
            e.f.b.c.a.x.a.J2("Failed to load ad.", ex);
        }
    }

    // Shows an already loaded ad of the chosen network and, once shown, loads the next one.
    public static void showAdWithFallback(Activity context, LinearLayout container, String googleAdUnitId, String facebookPlacementId, String adNetwork, int adSize, int styleGoogle, int styleFacebook, ArrayList<Object> googleAds,
                                          ArrayList<Object> facebookAds) {
        // Only adSize values 50, 100, 200 and 300 do anything; any other size returns without
        // touching the container. The two smaller sizes draw Facebook ads with the banner
        // renderer, and the two larger ones use the full native renderer in the Facebook and Any
        // cases.
        switch (adSize) {
            case 50:
            case 100:
                // A null adNetwork throws NullPointerException from the string switch. An
                // unrecognised name shows nothing.
                switch (adNetwork) {
                    // Renders the cached banner and, only when that succeeded, loads a replacement
                    // into facebookAds; the replacement's result is ignored. If the list held no
                    // banner, nothing is shown and no load starts, so this case keeps showing
                    // nothing until something else fills the list.
                    case "Facebook":
                        renderFacebookBannerAd(context, container, styleFacebook, facebookAds, new NativeAdCallback() {
                            @Override
                            public void onResult(boolean status) {
                                if (status) {
                                    NativeAdLoader.loadFacebookBannerAd(context, facebookPlacementId, facebookAds, new NativeAdCallback() {
                                        @Override
                                        public void onResult(boolean status) {

                                        }
                                    });
                                }
                            }
                        });
                        break;
                    // Same pattern for Google: a successful render triggers loadGoogleNativeAd to
                    // refill googleAds.
                    case "Google":
                        renderGoogleNativeAd(context, container, styleGoogle, googleAds, new NativeAdCallback() {
                            @Override
                            public void onResult(boolean status) {
                                if (status) {
                                    NativeAdLoader.loadGoogleNativeAd(context, googleAdUnitId, googleAds, new NativeAdCallback() {
                                        @Override
                                        public void onResult(boolean status) {

                                        }
                                    });
                                }
                            }
                        });
                        break;
                    // When the Facebook render fails, the Google ad is rendered into the same
                    // container instead. The fallback's result is ignored, so neither list is
                    // refilled on that path, and a Google ad shown this way stays in googleAds and
                    // is shown again next time.
                    case "Facebook_Fail_Google":
                        renderFacebookBannerAd(context, container, styleFacebook, facebookAds, new NativeAdCallback() {
                            @Override
                            public void onResult(boolean status) {
                                if (status) {
                                    NativeAdLoader.loadFacebookBannerAd(context, facebookPlacementId, facebookAds, new NativeAdCallback() {
                                        @Override
                                        public void onResult(boolean status) {

                                        }
                                    });
                                } else {
                                    renderGoogleNativeAd(context, container, styleGoogle, googleAds, new NativeAdCallback() {
                                        @Override
                                        public void onResult(boolean status) {

                                        }
                                    });
                                }
                            }
                        });
                        break;
                    // Mirror of the case above: Google first, a Facebook banner if the Google
                    // render fails, and again no reload after the fallback.
                    case "Google_Fail_Facebook":
                        renderGoogleNativeAd(context, container, styleGoogle, googleAds, new NativeAdCallback() {
                            @Override
                            public void onResult(boolean status) {
                                if (status) {
                                    NativeAdLoader.loadGoogleNativeAd(context, googleAdUnitId, googleAds, new NativeAdCallback() {
                                        @Override
                                        public void onResult(boolean status) {

                                        }
                                    });
                                } else {
                                    renderFacebookBannerAd(context, container, styleFacebook, facebookAds, new NativeAdCallback() {
                                        @Override
                                        public void onResult(boolean status) {

                                        }
                                    });
                                }
                            }
                        });
                        break;
                    case "Any":
                        // nextInt(99) + 1 yields 1 to 99, so 49 even values pick Google and 50 odd
                        // values pick Facebook; for example 42 shows Google and 7 shows Facebook.
                        // There is no fallback, so a failed render leaves the container unchanged.
                        int num = new Random().nextInt(99) + 1;
                        if (num % 2 == 0) {
                            renderGoogleNativeAd(context, container, styleGoogle, googleAds, new NativeAdCallback() {
                                @Override
                                public void onResult(boolean status) {
                                    if (status) {
                                        NativeAdLoader.loadGoogleNativeAd(context, googleAdUnitId, googleAds, new NativeAdCallback() {
                                            @Override
                                            public void onResult(boolean status) {

                                            }
                                        });
                                    }
                                }
                            });


                        } else {
                            renderFacebookBannerAd(context, container, styleFacebook, facebookAds, new NativeAdCallback() {
                                @Override
                                public void onResult(boolean status) {
                                    if (status) {
                                        NativeAdLoader.loadFacebookBannerAd(context, facebookPlacementId, facebookAds, new NativeAdCallback() {
                                            @Override
                                            public void onResult(boolean status) {

                                            }
                                        });
                                    }
                                }
                            });
                        }

                        break;
                }
                break;
            // The larger sizes repeat the cases above; only the Facebook and Any cases switch to
            // the full native renderer and loader.
            case 200:
            case 300:
                switch (adNetwork) {
                    // Needs a NativeAd, not a NativeBannerAd, as the last element of facebookAds,
                    // or the render reports false and no reload starts.
                    case "Facebook":
                        renderFacebookNativeAd(context, container, styleFacebook, facebookAds, new NativeAdCallback() {
                            @Override
                            public void onResult(boolean status) {
                                if (status) {
                                    NativeAdLoader.loadFacebookNativeAd(context, facebookPlacementId, facebookAds, new NativeAdCallback() {
                                        @Override
                                        public void onResult(boolean status) {

                                        }
                                    });
                                }
                            }
                        });
                        break;
                    case "Google":
                        renderGoogleNativeAd(context, container, styleGoogle, googleAds, new NativeAdCallback() {
                            @Override
                            public void onResult(boolean status) {
                                if (status) {
                                    NativeAdLoader.loadGoogleNativeAd(context, googleAdUnitId, googleAds, new NativeAdCallback() {
                                        @Override
                                        public void onResult(boolean status) {

                                        }
                                    });
                                }
                            }
                        });
                        break;
                    case "Facebook_Fail_Google":
                        renderFacebookBannerAd(context, container, styleFacebook, facebookAds, new NativeAdCallback() {
                            @Override
                            public void onResult(boolean status) {
                                if (status) {
                                    NativeAdLoader.loadFacebookBannerAd(context, facebookPlacementId, facebookAds, new NativeAdCallback() {
                                        @Override
                                        public void onResult(boolean status) {

                                        }
                                    });
                                } else {
                                    renderGoogleNativeAd(context, container, styleGoogle, googleAds, new NativeAdCallback() {
                                        @Override
                                        public void onResult(boolean status) {

                                        }
                                    });
                                }
                            }
                        });
                        break;
                    case "Google_Fail_Facebook":
                        renderGoogleNativeAd(context, container, styleGoogle, googleAds, new NativeAdCallback() {
                            @Override
                            public void onResult(boolean status) {
                                if (status) {
                                    NativeAdLoader.loadGoogleNativeAd(context, googleAdUnitId, googleAds, new NativeAdCallback() {
                                        @Override
                                        public void onResult(boolean status) {

                                        }
                                    });
                                } else {
                                    renderFacebookBannerAd(context, container, styleFacebook, facebookAds, new NativeAdCallback() {
                                        @Override
                                        public void onResult(boolean status) {

                                        }
                                    });
                                }
                            }
                        });
                        break;
                    case "Any":
                        // Same random split as in the smaller sizes, with the full Facebook native
                        // ad on odd numbers.
                        int num = new Random().nextInt(99) + 1;
                        if (num % 2 == 0) {
                            renderGoogleNativeAd(context, container, styleGoogle, googleAds, new NativeAdCallback() {
                                @Override
                                public void onResult(boolean status) {
                                    if (status) {
                                        NativeAdLoader.loadGoogleNativeAd(context, googleAdUnitId, googleAds, new NativeAdCallback() {
                                            @Override
                                            public void onResult(boolean status) {

                                            }
                                        });
                                    }
                                }
                            });


                        } else {
                            renderFacebookNativeAd(context, container, styleFacebook, facebookAds, new NativeAdCallback() {
                                @Override
                                public void onResult(boolean status) {
                                    if (status) {
                                        NativeAdLoader.loadFacebookNativeAd(context, facebookPlacementId, facebookAds, new NativeAdCallback() {
                                            @Override
                                            public void onResult(boolean status) {

                                            }
                                        });
                                    }
                                }
                            });
                        }

                        break;
                }
                break;
        }
    }

    /**
     * Draws the last element of ads into container using the given layout and calls the callback
     * synchronously before returning. It reports false, leaving the container as it was, when the
     * list is empty or its last element is not a NativeAd. The ad is not removed from the list, so
     * a later call can draw it again.
     */
    public static void renderFacebookNativeAd(Activity context, LinearLayout container, int layoutId, ArrayList<Object> ads, NativeAdCallback adCallback) {


        LinearLayout adView;

        // The layout is inflated before the empty check, so it must inflate even when there is no
        // ad; its root must be a LinearLayout or the cast throws.
        adView = (LinearLayout) context.getLayoutInflater().inflate(layoutId, null);

        // Only the newest entry is used; an empty list gives -1, which is handled next.
        int pos = ads.size() - 1;
        if (pos == -1) {
            adCallback.onResult(false);
            return;

        }
        if (ads.get(pos) instanceof NativeAd) {
            // The same cached ad can be drawn again on a later call, so any view it was registered
            // with earlier is released before it is registered with this new layout.
            NativeAd nativeAd = (NativeAd) ads.get(pos);
            // Unregister last ad
            nativeAd.unregisterView();


            // This layout is only passed to AdOptionsView and is never added to the view
            // hierarchy.
            NativeAdLayout nativeAdLayout = new NativeAdLayout(context);

            // Create native UI using the ad metadata.
            ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            // Each of these ids must exist in the inflated layout, since every view is used below
            // without a null check.
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.ad_button_anim);
            nativeAdCallToAction.setAnimation(anim);


            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            // Add the AdOptionsView
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
            adChoicesContainer.addView(adOptionsView);

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            // Only the call-to-action and title go in this list; the body and social context are
            // displayed but not passed as clickable.
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(nativeAdTitle);

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);


            // The container is cleared only after the ad is fully set up, so an exception thrown
            // above leaves the previous ad in place.
            container.removeAllViews();
            container.addView(adView);
            adCallback.onResult(true);

        } else {
            // A wrong type at the end of the list, such as a NativeBannerAd, counts as a failure
            // just like an empty list.
            adCallback.onResult(false);
        }
    }

    /**
     * Same contract as renderFacebookNativeAd, but expects a NativeBannerAd as the last element
     * and a layout that also has a native_ad_sponsored_label view. It uses no media view and does
     * not unregister earlier views.
     */
    public static void renderFacebookBannerAd(Activity context, LinearLayout container, int layoutId, ArrayList<Object> ads, NativeAdCallback adCallback) {
        LinearLayout adView;

        adView = (LinearLayout) context.getLayoutInflater().inflate(layoutId, null);

        int pos = ads.size() - 1;
        if (pos == -1) {
            adCallback.onResult(false);
            return;

        }
        // A NativeAd loaded by loadFacebookNativeAd fails this check and makes the method report
        // false.
        if (ads.get(pos) instanceof NativeBannerAd) {
            NativeBannerAd nativeBannerAd = (NativeBannerAd) ads.get(pos);

            // Create native UI using the ad metadata.
            ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.ad_button_anim);
            nativeAdCallToAction.setAnimation(anim);


            // Set the Text.
            nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
            nativeAdBody.setText(nativeBannerAd.getAdBodyText());
            sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
            nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());


            // Add the AdOptionsView
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);


            // As in the native renderer, this layout exists only to build the AdOptionsView.
            NativeAdLayout nativeAdLayout = new NativeAdLayout(context);
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdLayout);
            adChoicesContainer.addView(adOptionsView);


            // Create a list of clickable view
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(nativeAdTitle);


            // Register the Title and CTA button to listen for clicks.
            nativeBannerAd.registerViewForInteraction(
                    adView,
                    nativeAdIcon,
                    clickableViews);


            // Replacing the container's children and then reporting true is the signal
            // showAdWithFallback uses to start loading the next banner.
            container.removeAllViews();
            container.addView(adView);


            adCallback.onResult(true);
        } else {
            adCallback.onResult(false);
        }
    }

    /**
     * Draws the last element of ads, which must be the Google ad type delivered by
     * loadGoogleNativeAd, into a NativeAdView inflated from layoutId, and reports through the
     * callback synchronously. The layout root must be a NativeAdView holding the appinstall views
     * looked up below. Empty lists and wrong types report false without touching the container.
     */
    public static void renderGoogleNativeAd(Activity context, LinearLayout adContainer, int layoutId, ArrayList<Object> ads, NativeAdCallback adCallback) {


        // Inflated before the empty check, so a layout whose root is not a NativeAdView throws
        // here even when there is no ad.
        NativeAdView adView = (NativeAdView) context.getLayoutInflater().inflate(layoutId, null);

        int pos = ads.size() - 1;
        if (pos == -1) {
            adCallback.onResult(false);
            return;

        }
        if (ads.get(pos) instanceof e.f.b.c.a.c0.b) {

            e.f.b.c.a.c0.b nativeAd = (e.f.b.c.a.c0.b) ads.get(pos);
            // A RemoteException from this step is logged and rendering goes on; videoController is
            // read from the same object either way.
            u1 mediaContent = ((u1) nativeAd.f());
            try {
                if (mediaContent.a.b0() != null) {
                    mediaContent.b.b(mediaContent.a.b0());
                }
            } catch (RemoteException ex) {
                e.f.b.c.a.x.a.J2("Exception occurred while getting video controller", ex);
            }
            e.f.b.c.a.r videoController = mediaContent.b;


            // Registers the headline, call-to-action, icon, rating and store views with the
            // NativeAdView; the matching getters below return these same views.
            adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));


            adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
            adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
            adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
            adView.setStoreView(adView.findViewById(R.id.appinstall_store));

            TextView headlineView1 = (TextView) adView.getHeadlineView();


            // Cast without a null check, so the layout must contain appinstall_call_to_action as a
            // TextView.
            TextView calltoaction = (TextView) adView.getCallToActionView();

            Animation anim = AnimationUtils.loadAnimation(adView.getContext(), R.anim.ad_button_anim);
            calltoaction.setAnimation(anim);

            adView.setBodyView(adView.getBodyView());
            ImageView googlelogo = adView.findViewById(R.id.imggoogle);
            TextView description = adView.findViewById(R.id.txtadbody);
            // The txtadbody view is optional; without it the text from a() is simply not shown.
            if (description != null) {
                description.setText(nativeAd.a());
            }
            // Everything that fills assets, including setNativeAd, sits inside this check. A
            // layout without appinstall_headline is still placed in the container and reported as
            // true, but shows no ad content.
            if (headlineView1 != null) {
                headlineView1.setText(nativeAd.c());

                ((TextView) adView.getCallToActionView()).setText(nativeAd.b());
                try {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.d().a());
                } catch (Exception e) {
                    // Any exception while setting the icon hides the icon view instead of failing
                    // the whole render.
                    adView.getIconView().setVisibility(View.GONE);
                }

                // Both media slots must exist for either to be used; if one is missing, neither is
                // registered or changed.
                com.google.android.gms.ads.nativead.MediaView mediaView = adView.findViewById(R.id.appinstall_media);
                ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

                if (mediaView != null && mainImageView != null) {
                    // Video ads use the media view, the others show their first image.
                    boolean hasVideoContent;
                    // The lock on the controller's a_4 field guards the read of b_3; a non-null
                    // b_3 selects the media view branch.
                    synchronized (videoController.a_4) {
                        hasVideoContent = videoController.b_3 != null;
                    }
                    if (hasVideoContent) {
                        adView.setMediaView(mediaView);
                        mediaView.setVisibility(View.VISIBLE);
                        mainImageView.setVisibility(View.GONE);
                    } else {
                        // Otherwise the image view is used and filled with the first drawable from
                        // e() if that list is non-empty; with an empty list the image view stays
                        // visible but blank.
                        adView.setImageView(mainImageView);
                        mediaView.setVisibility(View.GONE);
                        mainImageView.setVisibility(View.VISIBLE);
                        nativeAd.e();
                        if (nativeAd.e().size() > 0) {
                            mainImageView.setImageDrawable(nativeAd.e().get(0).a());
                        }
                    }
                }
                // Debug log under the AD123 tag of the same value shown in txtadbody.
                Log.d("AD123", "" + nativeAd.a());

                TextView storeView = (TextView) adView.getStoreView();
                // storeView is only touched when the imggoogle view exists, and then it must be
                // non-null. A null from h() hides both views; any other value is shown as the
                // store text.
                if (googlelogo != null) {

                    if (nativeAd.h() == null) {
                        storeView.setVisibility(View.GONE);
                        googlelogo.setVisibility(View.GONE);

                    } else {
                        storeView.setVisibility(View.VISIBLE);
                        googlelogo.setVisibility(View.VISIBLE);
                        storeView.setText(nativeAd.h());
                    }
                }

                // No null check on the rating view, so the layout must contain appinstall_stars; a
                // null from g() hides it, otherwise its float value becomes the rating.
                RatingBar ratingBar = (RatingBar) adView.getStarRatingView();
                if (nativeAd.g() == null) {
                    ratingBar.setVisibility(View.GONE);
                } else {

                    ratingBar.setRating(nativeAd.g().floatValue());
                    ratingBar.setVisibility(View.VISIBLE);
                }


                // Called after every asset view is registered and filled, binding the ad to this
                // view.
                adView.setNativeAd(nativeAd);
            }
            // Runs whether or not the headline check passed, so a successful type check ends with
            // the new view in the container and a true result unless an exception was thrown
            // above.
            adContainer.removeAllViews();
            adContainer.addView(adView);
            adCallback.onResult(true);
        } else {
            // Any other type at the end of googleAds reports false and leaves the container
            // unchanged.
            adCallback.onResult(false);
        }


    }
}
