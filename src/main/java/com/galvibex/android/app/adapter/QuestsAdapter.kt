/*
 * Turns a list of Quest objects into recycler rows: onCreateViewHolder inflates one row layout for
 * every position, and onBindViewHolder fills that row's four views from the quest at its position.
 */
package com.galvibex.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvibex.android.app.R
import com.galvibex.android.app.model.Quest
import utils.ImageUtils

/**
 * The rows of a quest set: each quest's picture, mission, ticket reward and, once accomplished,
 * its check.
 */
class QuestsAdapter(private val context: Context, private val quests: ArrayList<Quest>) : RecyclerView.Adapter<QuestsAdapter.ViewHolder>() {

    /**
     * The !! lookups make a row layout that lacks any of these ids fail when the holder is built,
     * not later when it is bound.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.questImage)!!
        val name: TextView = view.findViewById(R.id.questName)!!
        val reward: TextView = view.findViewById(R.id.questReward)!!
        val check: View = view.findViewById(R.id.questCheck)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_row_quest, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val quest = quests[position]
        ImageUtils.loadImage(holder.image, quest.imageUrl, R.drawable.ic_game_placeholder)
        // A quest without a mission sets null, which TextView shows as empty text.
        holder.name.text = quest.mission?.name
        holder.reward.text = quest.ticketReward.toString()
        // Both branches assign, so a recycled row never keeps another quest's check.
        holder.check.visibility = if (quest.isAccomplished) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = quests.size
}
