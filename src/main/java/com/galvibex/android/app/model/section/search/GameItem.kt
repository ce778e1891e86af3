/*
 * Renders one found-game row as a SectionItem and keeps the search source it came from as a Type.
 * getView inflates a row or reuses one, and it caches a BaseViewHolder in the view's tag. It then
 * fills in the name and chooses badges from the game's tag. Images load through a Context that is
 * held only weakly.
 */
package com.galvibex.android.app.model.section.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvibex.android.app.R
import com.galvibex.android.app.model.NewGame
import com.galvibex.android.app.model.section.SectionItem
import kotlinx.android.synthetic.main.section_game_item.view.*
import adapter.SectionViewTypes
import utils.ImageUtils
import utils.ResourceUtils
import viewholder.BaseViewHolder
import java.lang.ref.WeakReference

class GameItem(context: Context, val game: NewGame, val type: Type) : SectionItem {
    /**
     * Held weakly so the item does not keep the Context alive; get() may yield null, which goes
     * straight to ImageUtils.
     */
    private val mContextRef: WeakReference<Context> = WeakReference(context)

    enum class Type {
        SUGGESTED, RECENT, QUERY
    }

    /**
     * Turns the source into a label string. The when covers every Type, so adding a constant needs
     * a new branch here.
     */
    fun getSearchType(): String =
            when (type) {
                Type.SUGGESTED -> "search suggested"
                Type.RECENT -> "search recent"
                Type.QUERY -> "search query"
            }

    override fun getViewType(): Int = SectionViewTypes.ItemType.FOUNDED_GAME_ITEM.ordinal

    /**
     * There is no key, the position is always 0, and setPosition ignores its argument, so the item
     * never tracks where it sits.
     */
    override fun getKey(): String? = null

    override fun getPosition(): Int = 0

    override fun setPosition(position: Int) {

    }

    override fun getView(inflater: LayoutInflater, convertView: View?, parent: ViewGroup): View {
        val finalView: View
        val holder: BaseViewHolder
        // A reused convertView must carry a BaseViewHolder tag, or the cast throws. New rows are
        // inflated with attachToRoot false, which leaves attaching them to the caller.
        if (convertView == null) {
            finalView = inflater.inflate(R.layout.section_game_item, parent, false)
            holder = BaseViewHolder(finalView)
            finalView.tag = holder
        } else {
            holder = convertView.tag as BaseViewHolder
            finalView = convertView
        }

        holder.containerView.name.text = game.name
        // Every branch shows its own views and hides the others. This matters because a reused row
        // may still show the previous game's badges or play count.
        when (game.tag) {
            "new" -> {
                ImageUtils.loadImage(mContextRef.get(), holder.containerView.gameImage, game.image, R.drawable.ic_game_placeholder)
                ResourceUtils.show(holder.containerView.layout_new_game, holder.containerView.gameTagsLayout)
                ResourceUtils.hide(holder.containerView.gameplaysLayout, holder.containerView.layout_updated_game)
            }

            "updated" -> {
                ImageUtils.loadImage(mContextRef.get(), holder.containerView.gameImage, game.image, R.drawable.ic_game_placeholder)
                ResourceUtils.show(holder.containerView.layout_updated_game, holder.containerView.gameTagsLayout)
                ResourceUtils.hide(holder.containerView.layout_new_game, holder.containerView.gameplaysLayout)
            }

            else -> {
                setLikeNormalGame(holder)
            }
        }
        return finalView
    }

    private fun setLikeNormalGame(holder: BaseViewHolder) {
        ImageUtils.loadImage(mContextRef.get(), holder.containerView.gameImage, game.image, R.drawable.ic_game_placeholder)
        ResourceUtils.show(holder.containerView.gameplaysLayout)
        // Hides both badges and the tag layout, so a row reused from a new or updated game shows
        // only the play count.
        ResourceUtils.hide(holder.containerView.layout_new_game as View, holder.containerView.layout_updated_game, holder.containerView.gameTagsLayout)
        holder.containerView.gamePlays.text = ResourceUtils.formatCount(game.gamePlays)
    }
}
