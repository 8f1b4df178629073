// Stand-in for the Kotlin Android Extensions plugin's synthetic view properties (a Gradle plugin's
// output, no artifact): the views of layout activity_cache_viewer that the code reads.
package kotlinx.android.synthetic.main.activity_cache_viewer

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.messenger.R

val Activity.recyclerView: RecyclerView
    get() = findViewById(R.id.recyclerView)
