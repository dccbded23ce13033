package vn.belvelin.camera.ui.userModule.userSetting.disturb.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemDisturbScheduleBinding
import vn.belvelin.camera.domain.entities.user.Schedule
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.utils.exts.inflaterOf

class DisturbScheduleAdapter(val onItemClick: (Schedule) -> Unit) :
    BaseMultipleTypeAdapter<Schedule>() {


    companion object {
        private val type = 0
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Schedule) {
        if (holder is ViewHolder) {
            with(holder.binding) {
                val context = root.context
                val resource = context.resources.getString(R.string.text_schedule_picked)
                val nextDayString = if (item.isNextDay) {
                    context.resources.getString(R.string.text_next_day)
                } else {
                    ""
                }
                schedulePickedText.text = resource.format(item.startTime, item.endTime, nextDayString)

                // Days are encoded 0 to 6 from Monday to Sunday; values outside that range add no
                // label but still get a separator.
                var repeatDayString = StringBuilder()
                var repeatDayStringAll = StringBuilder()
                var repeatDayCount = 0
                val items = item.repeatDayList
                val repeatSize = items.size
                if (repeatSize > 0) {
                    repeatDayString.append("(")
                    repeatDayStringAll.append("(").append(context.getString(R.string.str_everyday))
                        .append(")")
                    // For [0, 2, 4] this builds "(Mon, Wed, Fri)" from the localized labels.
                    for (i in items.indices) {
                        when (items.get(i).toInt()) {
                            0 -> {
                                repeatDayCount += 1
                                repeatDayString.append(context.getString(R.string.str_mon))
                            }
                            1 -> {
                                repeatDayCount += 1
                                repeatDayString.append(context.getString(R.string.str_tue))
                            }
                            2 -> {
                                repeatDayCount += 1
                                repeatDayString.append(context.getString(R.string.str_wed))
                            }
                            3 -> {
                                repeatDayCount += 1
                                repeatDayString.append(context.getString(R.string.str_thur))
                            }
                            4 -> {
                                repeatDayCount += 1
                                repeatDayString.append(context.getString(R.string.str_fri))
                            }
                            5 -> {
                                repeatDayCount += 1
                                repeatDayString.append(context.getString(R.string.str_sat))
                            }
                            6 -> {
                                repeatDayCount += 1
                                repeatDayString.append(context.getString(R.string.str_sun))
                            }
                        }
                        if (i == repeatSize - 1) {
                            repeatDayString.append(")")
                        } else {
                            repeatDayString.append(", ")
                        }
                    }
                    // Seven valid entries show the "every day" label instead of the list.
                    // Duplicates are counted too, so seven entries with a repeat also produce it.
                    if (repeatDayCount == 7) {
                        repeatDayText.text = repeatDayStringAll.toString()
                    } else {
                        repeatDayText.text = repeatDayString.toString()
                    }
                    repeatDayText.visibility = View.VISIBLE
                } else {
                    repeatDayText.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Order matters. The diff reads the old items, the list is then replaced in place, func sees
     * the new contents, and updates are dispatched last.
     */
    override fun updateListItem(newListItems: List<Schedule>, func: (List<Schedule>) -> Unit) {
        val diffCallback = DisturbScheduleDiffCallback(newListItems, items)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newListItems)
        func.invoke(items)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.inflaterOf()
        val binding = ItemDisturbScheduleBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemDisturbScheduleBinding) :
        BaseViewHolder<Schedule>(binding.root) {

        init {
            binding.scheduleLayout.setOnClickListener {
                // layoutPosition can be -1 or stale while a layout is in progress; getOrNull
                // then gives null and the click is not reported.
                val pos = layoutPosition
                items.getOrNull(pos)?.let { onItemClick.invoke(it) }
            }
        }

    }
}
