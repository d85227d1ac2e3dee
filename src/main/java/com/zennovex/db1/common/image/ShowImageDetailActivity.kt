/*
 * Opens a full-screen viewer. startActivity packs the address into the intent and names the
 * transition after it. onCreate then loads that address into the ImageView and gives the view the
 * same name, so the framework can pair the two views.
 */
package com.zennovex.db1.common.image

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import com.zennovex.db1.common_module.R

/**
 * Shows one picture on the whole screen. It opens with a shared-element transition from the
 * tapped view, whose transition name is the picture's address; a tap closes it.
 */
class ShowImageDetailActivity : AppCompatActivity() {

    companion object {
        private const val KEY_URL = "IMAGE_URL"

        fun startActivity(activity: Activity, url: String?, sharedView: View) {
            val intent = Intent(activity, ShowImageDetailActivity::class.java)
            intent.putExtra(KEY_URL, url)
            // The shared view's own transition name must equal url, or the framework cannot match
            // it with the viewer's ImageView.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, sharedView, url.orEmpty()
            )
            activity.startActivity(intent, options.toBundle())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_show_image)
        val url = intent.getStringExtra(KEY_URL)
        val image = findViewById<ImageView>(R.id.iv_image)
        ViewCompat.setTransitionName(image, url)
        IImageLoaderFactory.getLoader().loadImage(url, image)
        // Finishing after the transition animates the picture back to the tapped view instead of
        // closing at once.
        image.setOnClickListener { supportFinishAfterTransition() }
    }
}
