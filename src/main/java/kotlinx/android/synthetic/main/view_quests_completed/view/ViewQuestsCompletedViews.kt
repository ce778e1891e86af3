// The views of layout view_quests_completed by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.view_quests_completed.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galvibex.android.app.R
import com.galvibex.android.app.view.TextViewWithImage

/**
 * The numbered triples (image1 to 3, check1 to 3) are separate ids with no indexed access, so code
 * that walks them by number has to name each property.
 */
val View.image1: ImageView get() = findViewById<ImageView>(R.id.image1)!!
val View.image2: ImageView get() = findViewById<ImageView>(R.id.image2)!!
val View.image3: ImageView get() = findViewById<ImageView>(R.id.image3)!!
val View.check1: ImageView get() = findViewById<ImageView>(R.id.check1)!!
val View.check2: ImageView get() = findViewById<ImageView>(R.id.check2)!!
val View.check3: ImageView get() = findViewById<ImageView>(R.id.check3)!!
/**
 * The onboarding wallet package has a title of the same id and type; the import chooses which one
 * you get, and either searches the view it is called on.
 */
val View.title: TextViewWithImage get() = findViewById<TextViewWithImage>(R.id.title)!!
val View.noNewQuestDescription: TextView get() = findViewById<TextView>(R.id.noNewQuestDescription)!!
/**
 * A plain View, so only View's members reach it without a cast.
 */
val View.unlockBtn: View get() = findViewById<View>(R.id.unlockBtn)!!
val View.nextMissionsTime: TextView get() = findViewById<TextView>(R.id.nextMissionsTime)!!
val View.gemsPrice: TextView get() = findViewById<TextView>(R.id.gemsPrice)!!
val View.gemsIcon: ImageView get() = findViewById<ImageView>(R.id.gemsIcon)!!
val View.unlockText: TextView get() = findViewById<TextView>(R.id.unlockText)!!
