package com.galvibex.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvibex.android.app.R
import com.galvibex.android.app.model.MiniMissionsTotalReward
import com.galvibex.android.app.model.NewGame
import com.galvibex.android.app.model.ScreenName
import utils.ImageUtils
import utils.ResourceUtils

/**
 * A list of games (image, name and plays), on the screen that screenName names for analytics.
 */
class GamesAdapter(private val context: Context, @Suppress("UNUSED_PARAMETER") screenName: ScreenName) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val games = ArrayList<NewGame>()
    private var miniMissionsTotalReward: MiniMissionsTotalReward? = null

    fun setGames(games: List<NewGame>) {
        this.games.clear()
        this.games.addAll(games)
        notifyDataSetChanged()
    }

    fun setMiniMissionsTotalReward(miniMissionsTotalReward: MiniMissionsTotalReward) {
        this.miniMissionsTotalReward = miniMissionsTotalReward
    }

    override fun getItemCount(): Int = games.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_game_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val game = games[position]
        ImageUtils.loadImage(context, holder.itemView.findViewById<ImageView>(R.id.gameImage)!!, game.image, R.drawable.ic_game_placeholder)
        holder.itemView.findViewById<TextView>(R.id.name)!!.text = game.name
        holder.itemView.findViewById<TextView>(R.id.gamePlays)!!.text = ResourceUtils.formatCount(game.gamePlays)
    }
}
