/*
 * Drives the patient file screens under Robolectric against the shared TestBackend. Most tests log
 * a doctor in through the real login screens, build the activity under test, then poll
 * TestBackend.await until server data shows in the views. The patientFile and tab helpers open the
 * file for one patient key and switch its tab layout. They idle the main looper so the chosen
 * fragment is attached before its view is read. Navigation is checked by taking the next started
 * intent from a shadow rather than running it, so each test asserts only which screen would open.
 */
package com.lorvozo.doctor.chat.work

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import com.lorvozo.doctor.chat.server.TestBackend
import com.lorvozo.doctor.chat.ui.component.question.WebJsInterface
import com.lorvozo.doctor.chat.ui.component.third.HealthCloudActivity
import com.lorvozo.doctor.chat.ui.profile.fragment.BasicInfoFragment
import com.lorvozo.doctor.chat.ui.profile.fragment.ContractFragment
import com.lorvozo.doctor.chat.ui.profile.fragment.HealthInfoFragment
import com.lorvozo.doctor.chat.ui.profile.health.HealthServiceActivity
import com.lorvozo.doctor.chat.ui.profile.health.HealthToolsActivity
import com.lorvozo.doctor.chat.ui.profile.patient.PatientBasicActivity
import com.lorvozo.doctor.chat.ui.profile.patient.PatientFileActivity
import com.yn.medic.home.biz.utils.DialogUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Patient file and its tabs, the basic/health editor, the Health Cloud page and its bridge, health tools and service pages. */
@RunWith(RobolectricTestRunner::class)
class PatientFileTest {

    /**
     * A getter, so it is read on each use and returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Passes the key as the "patient_im_key" extra. setup() takes the activity through create,
     * start and resume, so its tab layout exists on return.
     */
    private fun patientFile(im: String) = Robolectric.buildActivity(PatientFileActivity::class.java,
        Intent(app, PatientFileActivity::class.java).putExtra("patient_im_key", im)).setup().get()

    /**
     * Setting currentTab only queues the fragment change, and idling the main looper commits it.
     * single() throws if no fragment of type F is attached, or more than one is. The cast is
     * needed because F has no Fragment bound.
     */
    private inline fun <reified F> PatientFileActivity.tab(position: Int): View {
        mBinding.mTabLayout.currentTab = position
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<F>().single().let { (it as androidx.fragment.app.Fragment).requireView() }
    }

    @Test
    fun doctorSeesAContractedPatientsBasicInfoHealthInfoAndContract() {
        // Each test that reads patient or record data logs in first through the screens.
        loginThroughScreens("13900000001")
        val file = patientFile("u100001")
        val basic = file.tab<BasicInfoFragment>(0)
        // The tab fills asynchronously, so await polls for one expected text before the
        // containsAll check reads the rest of the same tab.
        TestBackend.await { texts(basic).contains("王芳") }
        assertTrue(texts(basic).containsAll(listOf("已认证", "女", "69岁", "东城社区")))

        val health = file.tab<HealthInfoFragment>(1)
        // The row passes only when exactly one label in it is checked and that label is the
        // expected one.
        TestBackend.await { health.findViewById<View>(com.lorvozo.doctor.chat.R.id.ltHypertension).let { row -> checked(row) == listOf("有") } }

        val contract = file.tab<ContractFragment>(2)
        // The status is matched as the whole text, label and value together.
        TestBackend.await { texts(contract).contains("当前签约情况：SIGNED") }
        assertTrue(texts(contract).containsAll(listOf("张明", "J2001", "2024-01-01")))
    }

    /**
     * Takes each text under row and keeps it only if the first view found with that text is a
     * checked RadioButton. Labels held by plain TextViews drop out, and with a repeated label only
     * the first view is tested.
     */
    private fun checked(row: View): List<String> = texts(row).filter { label -> (findByText(row, label) as? RadioButton)?.isChecked == true }

    @Test
    fun unsignedPatientsSignButtonOpensTheHealthCloudPage() {
        loginThroughScreens("13800000002")
        val file = patientFile("u100002")
        val contract = file.tab<ContractFragment>(2)
        // The button is looked up before the wait, so the same view instance is checked and
        // clicked once the status arrives.
        val sign = contract.findViewById<View>(com.lorvozo.doctor.chat.R.id.btnSign)
        TestBackend.await { texts(contract).contains("当前签约情况：未签约") }
        assertEquals(View.VISIBLE, sign.visibility)
        sign.performClick()
        // nextStartedActivity removes the intent it returns, so a second read would not see this
        // start again.
        assertEquals(HealthCloudActivity::class.java.name, shadowOf(file).nextStartedActivity.component!!.className)
    }

    @Test
    fun basicInfoDialogOpensTheEditorWhichSavesBasicAndHealthInfo() {
        loginThroughScreens("13800000003")
        // This activity only hosts the dialog here.
        val host = Robolectric.buildActivity(HealthToolsActivity::class.java).setup().get()
        DialogUtil.showBasicInfoDialog(host)
        // The dialog has its own window, so its button is searched from the latest dialog's decor
        // view rather than the host's.
        findByText(ShadowDialog.getLatestDialog().window!!.decorView, "去完善")!!.performClick()
        // The intent is kept and used twice: once for the editor that saves, once for a second
        // editor that reloads.
        val started = shadowOf(app).nextStartedActivity
        val editor = Robolectric.buildActivity(PatientBasicActivity::class.java, started).setup().get()
        val root = editor.mBinding.root
        // Waiting for the diabetes row's option means the form has loaded before the edits below
        // are made.
        TestBackend.await { findByText(root.findViewById(com.lorvozo.doctor.chat.R.id.ltDiabetes), "有") != null }
        (root.getChildAt(0) as android.view.ViewGroup).let { form ->
            val fields = mutableListOf<android.widget.EditText>()
            // A depth-first walk in child order, so fields holds the form's EditTexts in layout
            // order. Indexes 0 and 2 depend on that order.
            fun collect(v: View) { if (v is android.widget.EditText) fields += v else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
            collect(form)
            fields[0].setText("赵敏")
            fields[2].setText("45")
        }
        // Clicks the option labelled by that text inside the diabetes row.
        findByText(root.findViewById(com.lorvozo.doctor.chat.R.id.ltDiabetes), "有")!!.performClick()
        findByText(root, "保存")!!.performClick()
        // The toast is the only sign that the save request has returned.
        TestBackend.await { latestToast() == "保存成功" }

        // A second editor built from the same intent loads again, so the checks below read what
        // was saved rather than the first editor's state.
        val again = Robolectric.buildActivity(PatientBasicActivity::class.java, started).setup().get()
        TestBackend.await { texts(again.mBinding.root).contains("赵敏") }
        assertTrue(texts(again.mBinding.root).contains("45"))
        // The list must hold exactly that one label, so any other checked option in the row fails
        // the check.
        assertEquals(listOf("有"), checked(again.mBinding.ltDiabetes))
    }

    @Test
    fun healthCloudLoadsItsPageAndTheBridgeClosesSignsAndRemembersTheRemindFlag() {
        // The test never logs in. It checks only the page URL and the bridge calls.
        val cloud = Robolectric.buildActivity(HealthCloudActivity::class.java).setup().get()
        // The binding's web view wrapper hands out the platform WebView through view, which is
        // what the shadow works on.
        val web = cloud.mBinding.mWebView.view as android.webkit.WebView
        assertEquals("https://cloud.example/healthcloud", shadowOf(web).lastLoadedUrl)
        // The page's scripts reach this object under the name "mxx_client".
        val bridge = shadowOf(web).getJavascriptInterface("mxx_client") as WebJsInterface

        // With the remind flag set to "1", isShowSave on the same bridge reports true.
        bridge.remind("1")
        assertTrue(bridge.isShowSave())
        // While the target app is missing, goSigning shows this toast. The later start check reads
        // the activity's shadow only after the app is installed.
        bridge.goSigning()
        assertEquals("请先安装上海健康云", latestToast())

        // Installs the package with a launcher activity in the shadow package manager, so a launch
        // intent for it can resolve.
        val pkg = "com.wondersgroup.hs.healthcloud.patient"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } })
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(pkg, "$pkg.Main"))
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName(pkg, "$pkg.Main"),
            android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        bridge.goSigning()
        // Once the app is installed, the same call starts an activity in that package.
        assertEquals(pkg, shadowOf(cloud).nextStartedActivity.component!!.packageName)

        bridge.close()
        // close finishes the hosting activity.
        assertTrue(cloud.isFinishing)
    }

    @Test
    fun healthToolsAndServicePagesOpenTheirLinks() {
        loginThroughScreens("13800000004")
        // Registers the drug screen as an activity of this app, so starting it resolves in the
        // test package manager.
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply { name = "com.yn.medic.home.biz.drug.DrugActivity"; packageName = app.packageName })
        val tools = Robolectric.buildActivity(HealthToolsActivity::class.java).setup().get()
        tools.mBinding.llDrug.performClick()
        assertEquals("com.yn.medic.home.biz.drug.DrugActivity", shadowOf(app).nextStartedActivity.component!!.className)

        val service = Robolectric.buildActivity(HealthServiceActivity::class.java).setup().get()
        // The service entry opens the same cloud page as the unsigned patient's sign button.
        service.mBinding.llService.performClick()
        assertEquals(HealthCloudActivity::class.java.name, shadowOf(service).nextStartedActivity.component!!.className)
    }
}
