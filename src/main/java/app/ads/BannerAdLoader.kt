package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** Loads a banner into a frame; the loading text shows until it loads, and the frame hides if none fills. */
object BannerAdLoader {
    @JvmStatic
    fun loadBanner(activity: Activity, frame: FrameLayout, loadingText: TextView, adUnitId: String) {
        val adView = AdView(activity)
        adView.setAdUnitId(adUnitId)
        adView.setAdSize(AdSize.BANNER)
        loadingText.visibility = View.VISIBLE
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                loadingText.visibility = View.GONE
                // The frame is cleared first, so a repeated load does not stack banners.
                frame.removeAllViews()
                // The ad view joins the frame only once it has loaded, so an empty banner never
                // takes space.
                frame.addView(adView)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loadingText.visibility = View.GONE
                // On failure the whole frame is hidden, not just left empty.
                frame.visibility = View.GONE
            }
        })
        adView.loadAd(AdRequest.Builder().build())
    }
}
