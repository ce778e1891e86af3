/*
 * Shows a mission's difficulty as an image and a text label. The view inflates its layout into
 * itself when it is built. setDifficulty then maps each Difficulty value to a matching drawable
 * and string resource and applies both.
 */
package com.galvibex.android.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galvibex.android.app.R
import com.galvibex.android.app.databinding.ViewMissionDifficultyMatch3Binding
import com.galvibex.android.app.model.LevelMission
import com.galvibex.android.app.model.LevelMission.Difficulty

class MissionDifficultyView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached with attachToRoot true, so its views become children of this
     * FrameLayout. The binding exists from construction, so setDifficulty can be called as soon as
     * the view is created.
     */
    private val binding: ViewMissionDifficultyMatch3Binding = ViewMissionDifficultyMatch3Binding.inflate(LayoutInflater.from(context), this, true)

    fun setDifficulty(difficulty: LevelMission.Difficulty) {

        // Both when expressions have no else branch, so the compiler requires every Difficulty
        // case to be listed. Adding a new value will not compile until it gets a branch in each of
        // them.
        binding.difficultyImage.setImageResource(when (difficulty) {
            Difficulty.EASY -> R.drawable.img_difficulty_easy
            Difficulty.STANDARD -> R.drawable.img_difficulty_standard
            Difficulty.CHALLENGING -> R.drawable.img_difficulty_challenging
            Difficulty.HARD -> R.drawable.img_difficulty_hard
            Difficulty.VERY_HARD -> R.drawable.img_difficulty_very_hard
        })

        binding.difficultyText.text = context.getString(when (difficulty) {
            Difficulty.EASY -> R.string.text_difficulty_easy
            Difficulty.STANDARD -> R.string.text_difficulty_standard
            Difficulty.CHALLENGING -> R.string.text_difficulty_challenging
            Difficulty.HARD -> R.string.text_difficulty_hard
            Difficulty.VERY_HARD -> R.string.text_difficulty_very_hard
        })
    }
}
