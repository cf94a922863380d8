package app.ui

import android.view.View
import android.widget.AdapterView
import de.norlevio.dartcounter.MainActivity

/**
 * spinnerId selects which activity field and storage key a selection updates; any id other than 0
 * to 2 is treated as game points.
 */
class GameSpinnerListener(@JvmField val activity: MainActivity, @JvmField val spinnerId: Int) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parentView: AdapterView<*>, view: View?, position: Int, id: Long) {
        // 0: sets, 1: legs, 2: game mode, anything else: game points
        when (spinnerId) {
            0 -> {
                activity.apply {
                    // The item must be an Int or the cast throws, and storage must already be set.
                    // The field is assigned first, so it holds the new count when updateSetsLabel
                    // runs.
                    setsSelected = parentView.getItemAtPosition(position) as Int // save sets number

                    // save sets number in local storage
                    storage!!.writeInt(setsSelected, "setsSelected")
                    // update sets/legs label
                    updateSetsLabel()
                }
            }
            1 -> {
                activity.apply {
                    legsSelected = parentView.getItemAtPosition(position) as Int // save legs number

                    // save legs number in local storage
                    storage!!.writeInt(legsSelected, "legsSelected")
                    // update sets/legs label
                    updateSetsLabel()
                }
            }
            2 -> {
                activity.apply {
                    // toString accepts any item type, unlike the Int casts for the other spinners.
                    selectedGameMode = parentView.getItemAtPosition(position).toString()  // save game mode

                    // save game mode in local storage
                    storage!!.writeString("selectedGameMode", selectedGameMode)
                }
            }
            else -> {
                activity.apply {
                    selectedGamePoints = parentView.getItemAtPosition(position) as Int
                    storage!!.writeInt(selectedGamePoints, "selectedGamePoints")
                }
            }
        }
    }

    /**
     * Clearing the selection leaves the previously saved values unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
