package com.galvibex.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvibex.android.app.R
import com.galvibex.android.app.model.MiniMissionsTotalReward
import com.galvibex.android.app.model.NewGame
import com.galvibex.android.app.model.ScreenName
import utils.ImageUtils

/**
 * A list of games, each row with the game's picture and name; the screen name tells where the
 * list is shown.
 */
class GamesAdapter(private val context: Context, private val screenName: ScreenName) : RecyclerView.Adapter<GamesAdapter.ViewHolder>() {

    private var games: List<NewGame> = ArrayList()
    private var miniMissionsTotalReward: MiniMissionsTotalReward? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.gameImage)!!
        val name: TextView = view.findViewById(R.id.gameName)!!
    }

    fun setGames(games: List<NewGame>) {
        this.games = games
        notifyDataSetChanged()
    }

    fun setMiniMissionsTotalReward(miniMissionsTotalReward: MiniMissionsTotalReward) {
        this.miniMissionsTotalReward = miniMissionsTotalReward
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_row_game, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val game = games[position]
        ImageUtils.loadImage(holder.image, game.image, R.drawable.ic_game_placeholder)
        holder.name.text = game.name
    }

    override fun getItemCount(): Int = games.size
}
