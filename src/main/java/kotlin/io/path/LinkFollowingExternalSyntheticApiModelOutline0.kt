/*
 * Static helpers that forward one call or property read each, on a job scheduler service or a
 * nested scroll view.
 */
package kotlin.io.path

import android.app.job.JobParameters
import android.content.Context
import androidx.core.widget.NestedScrollView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService

// Outlined framework API calls, kept apart so that older API levels do not verify them eagerly.
object LinkFollowingExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun getAppContext(jobInfoSchedulerService: JobInfoSchedulerService): Context {
        return jobInfoSchedulerService.applicationContext
    }

    @JvmStatic
    fun finishJob(jobInfoSchedulerService: JobInfoSchedulerService, jobParameters: JobParameters, wantsReschedule: Boolean) {
        // True for wantsReschedule asks the job scheduler to run this job again later.
        jobInfoSchedulerService.jobFinished(jobParameters, wantsReschedule)
    }

    @JvmStatic
    fun isClipToPadding(nestedScrollView: NestedScrollView): Boolean {
        // Reads the ViewGroup property saying whether children are clipped to the padding area.
        return nestedScrollView.clipToPadding
    }
}
