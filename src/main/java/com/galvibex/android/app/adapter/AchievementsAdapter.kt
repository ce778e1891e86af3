package com.galvibex.android.app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvibex.android.app.R
import com.galvibex.android.app.model.Achievement
import com.galvibex.android.app.ui.activity.AchievementActivity

/**
 * A grid of achievements by their titles (the string resources their i18n titles name); one opens
 * the achievement's screen.
 */
class AchievementsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<Achievement>()
    private var isMyProfile = false

    fun setMyProfile(isMyProfile: Boolean) {
        this.isMyProfile = isMyProfile
    }

    fun setItems(achievements: List<Achievement>) {
        items.clear()
        items.addAll(achievements)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_achievement_item, parent, false)) {}

    @SuppressLint("DiscouragedApi")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val achievement = items[position]
        val title = achievement.i18n!!.title!!
        val resId = context.resources.getIdentifier(title.replace("-", "_"), "string", context.packageName)
        (holder.itemView as TextView).text =
            if (resId != 0) context.getString(resId) else title
        holder.itemView.setOnClickListener { AchievementActivity.start(context, achievement, isMyProfile) }
    }
}
