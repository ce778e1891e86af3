// The views of layout view_onboarding_games by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.view_onboarding_games.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvibex.android.app.R

val View.gamesForYouListOnboarding: RecyclerView get() = findViewById<RecyclerView>(R.id.gamesForYouListOnboarding)!!
val View.okBtn: View get() = findViewById<View>(R.id.okBtn)!!
