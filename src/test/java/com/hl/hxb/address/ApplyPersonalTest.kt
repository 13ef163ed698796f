/*
 * Exercises the recycler application form and the personal data screen, including picking an
 * avatar. A click opens the chooser dialog, a camera or gallery result is fed back through
 * Robolectric, the crop screen opens, and the crop's result goes back to the screen that asked.
 * Permissions are granted before each test, so no permission prompt gets in the way. personalData
 * ends by comparing the cropped file on disk with the bytes the server serves for the saved avatar
 * id. applyRules walks the form's checks in order, including a picture that cannot be read and a
 * crop that cannot be written.
 */
package com.hl.hxb.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hl.hxb.AppTest
import com.hl.hxb.R
import com.hl.hxb.camera.ChooseImageDialogFragment
import com.hl.hxb.camera.CropImageActivity
import com.hl.hxb.camera.CropImageView
import com.hl.hxb.ui.address.AddressActivity
import com.hl.hxb.ui.apply.ApplyActivity
import com.hl.hxb.ui.apply.NoIdentityActivity
import com.hl.hxb.ui.main.MainActivity
import com.hl.hxb.ui.personal.PersonalActivity
import com.hl.hxb.data.CenterInfoData
import com.hl.hxb.utils.AppUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.nio.file.Files
import java.nio.file.Paths
import javax.imageio.ImageIO

class ApplyPersonalTest : AppTest() {
    /**
     * A getter, so each read returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun grant() {
        // Runs before each test, ahead of any screen that would ask for these permissions.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** A small PNG, as a camera or the gallery would hand over. */
    private fun png(): ByteArray = ByteArrayOutputStream().also {
        // A 64 by 48 image that only has to decode; chooseAvatar still expects a 200 by 200 crop.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    private fun chooser(a: AppCompatActivity): ChooseImageDialogFragment {
        click(a, R.id.imgHead)
        // Waits for the dialog's view, because the next clicks go to its children.
        waitFor("the image chooser") { a.supportFragmentManager.findFragmentByTag("ChooseImage")?.view != null }
        return a.supportFragmentManager.findFragmentByTag("ChooseImage") as ChooseImageDialogFragment
    }

    /** Takes a photo, or picks [picture] from the gallery, and opens the crop the chooser asks for. */
    private fun crop(a: AppCompatActivity, chooser: ChooseImageDialogFragment, camera: Boolean, picture: Uri? = null): CropImageActivity {
        chooser.requireView().findViewById<View>(if (camera) R.id.tv_take_photo else R.id.tv_select_photo).performClick()
        // The request the chooser started for a result, camera or gallery.
        val ask = shadowOf(a).nextStartedActivityForResult
        val picked = Intent()
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ask.intent.action)
            // The camera writes the photo to the file the app's FileProvider URI names.
            val out = ask.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            assertEquals("content", out.scheme)
            // Relies on the URI's last path segment being the file's name inside the app's
            // external Pictures folder.
            File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.lastPathSegment!!).writeBytes(png())
        } else {
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, ask.intent.action)
            // By default this writes a fresh PNG to the cache. applyRules passes a URI to a file
            // that does not exist.
            picked.data = picture ?: Uri.fromFile(File(app.cacheDir, "gallery.png").apply { writeBytes(png()) })
        }
        // The result makes the app start the crop for a result, which the next line opens.
        shadowOf(a).receiveResult(ask.intent, Activity.RESULT_OK, picked)
        // Opened with the app's own intent, so the crop gets its extras, such as dstUri.
        return open(CropImageActivity::class.java, shadowOf(a).nextStartedActivityForResult.intent)
    }

    /** Hands the crop's result back to the screen that asked for it. */
    private fun back(a: Activity, crop: Activity) =
        shadowOf(a).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

    /** Taps the avatar, takes a photo or picks one from the gallery, and crops it to 200 by 200. */
    private fun chooseAvatar(a: AppCompatActivity, camera: Boolean) {
        val crop = crop(a, chooser(a), camera)
        // The crop is 200 by 200 even though the source is 64 by 48.
        val picture = crop.findViewById<CropImageView>(R.id.crop_image_view).getCropImage()
        assertEquals(200 to 200, picture.width to picture.height)
        click(crop, R.id.tv_done)
        assertTrue(crop.isFinishing)
        // The crop's result must reach the screen before the chooser closes.
        back(a, crop)
        waitFor("the chooser to close") { a.supportFragmentManager.findFragmentByTag("ChooseImage") == null }
    }

    /** A new user applies as recycler and lands in Main as an approved recycler. */
    @Test
    fun applyAsRecycler() {
        val noIdentity = follow(login("13600000009"), NoIdentityActivity::class.java)
        click(noIdentity, R.id.tvApplyRecycle)
        val apply = follow(noIdentity, ApplyActivity::class.java)
        // The phone field is prefilled with the login number.
        assertEquals("13600000009", text(apply, R.id.editPhone))
        chooseAvatar(apply, camera = false)
        type(apply, R.id.editName, "李四")
        type(apply, R.id.editCard, "11010519491231002X")
        click(apply, R.id.editAddress)
        val picker = follow(apply, AddressActivity::class.java)
        waitFor("the located city") { text(picker, R.id.tvCity) == "杭州市" }
        pickPlace(picker, "武林")
        // The field shows the picked place's address followed by its name.
        assertEquals("武林广场1号武林广场", text(apply, R.id.editAddress))
        click(apply, R.id.tvSure)
        waitFor("the application") { apply.isFinishing }
        // Applying finishes both the form and the screen that opened it.
        assertTrue(noIdentity.isFinishing)
        follow(apply, MainActivity::class.java)
        // Waits until AppUtils reports role 2 after the application.
        waitFor("the recycler role from the server") { AppUtils.getRole() == 2 }
    }

    /** A new avatar from the camera and a new self description are saved; My shows them. */
    @Test
    fun personalData() {
        val main = follow(login("13900000001"), MainActivity::class.java)
        click(main, R.id.tvMy)
        // Waits for My's view before reading it, then waits again for the center info to fill it.
        waitFor("My") { main.supportFragmentManager.findFragmentByTag("main_my")?.view != null }
        val my = main.supportFragmentManager.findFragmentByTag("main_my")!!.requireView()
        waitFor("the center info") { my.findViewById<TextView>(R.id.tvName).text == "张师傅" }
        my.findViewById<View>(R.id.cltHead).performClick()
        val personal = follow(main, PersonalActivity::class.java)
        // The description arrives prefilled from the center info.
        assertEquals("五年回收经验", text(personal, R.id.editSelfDescription))
        chooseAvatar(personal, camera = true)
        type(personal, R.id.editSelfDescription, "十年回收经验")
        click(personal, R.id.tvComplete)
        waitFor("the save") { personal.isFinishing }
        waitFor("My's description") { my.findViewById<TextView>(R.id.tvDes).text == "十年回收经验" }
        my.findViewById<View>(R.id.cltHead).performClick()
        // Reopening the personal screen passes a CenterInfoData that holds the saved avatar id.
        val info = shadowOf(main).nextStartedActivity.getSerializableExtra("first_param") as CenterInfoData
        // Exactly one crop file is left in the Pictures folder.
        val crop = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single { it.name.startsWith("crop_") }
        assertTrue(crop.length() > 0)
        // The server must return the uploaded bytes unchanged.
        assertArrayEquals(crop.readBytes(), URL(AppUtils.getFileUrl(info.avatarId)).readBytes())
    }

    /** The apply form's checks, in order: avatar (an unreadable picture gives none), name, ID card, address. */
    @Test
    fun applyRules() {
        val noIdentity = follow(login("13600000008"), NoIdentityActivity::class.java)
        click(noIdentity, R.id.tvApplyRecycle)
        val apply = follow(noIdentity, ApplyActivity::class.java)
        fun refused(toast: String) {
            click(apply, R.id.tvSure)
            assertEquals(toast, lastToast())
        }
        refused("请选择头像")
        val chooser = chooser(apply)
        // Points the gallery result at a file that was never written.
        val bad = crop(apply, chooser, camera = false, Uri.fromFile(File(app.cacheDir, "gone.png")))
        assertEquals("图片读取失败，请重新选择", lastToast())
        // A picture that cannot be read shows a toast and closes the crop by itself.
        assertTrue(bad.isFinishing)
        back(apply, bad)
        // a crop that cannot be written (the disk is full) is told and hands no picture back
        val full = crop(apply, chooser, camera = false)
        // dstUri names the file the crop writes to.
        val target = File(full.intent.getParcelableExtra<Uri>("dstUri")!!.path!!)
        target.delete()
        // On Linux, every write to /dev/full fails with a no-space error, so saving the crop
        // fails. This needs a host that supports symbolic links.
        Files.createSymbolicLink(target.toPath(), Paths.get("/dev/full"))
        // Clears the earlier identical toast, so the check below sees only the toast from the done
        // click.
        ShadowToast.reset()
        click(full, R.id.tv_done)
        assertEquals("图片读取失败，请重新选择", lastToast())
        // A failed write leaves the crop screen open for another try.
        assertFalse(full.isFinishing)
        click(full, R.id.tv_cancel)
        back(apply, full)
        // Removes the link so that later crops can write normally.
        target.delete()
        chooser.requireView().findViewById<View>(R.id.tv_cancel).performClick()
        waitFor("the chooser to close") { apply.supportFragmentManager.findFragmentByTag("ChooseImage") == null }
        // Neither failed attempt set an avatar, so the avatar check refuses again.
        refused("请选择头像")
        chooseAvatar(apply, camera = false)
        refused("请输入姓名")
        type(apply, R.id.editName, "王五")
        // Each of these five values must be refused by the ID card check.
        for (card in listOf("", "11010519491231002", "110105194912310021", "1101054912310021", "110105491331002")) {
            type(apply, R.id.editCard, card)
            refused("请输入正确的身份证号")
        }
        // Both values pass the ID card check, so the next check to fail is the address.
        for (card in listOf("110105491231002", "11010519491231002X")) {
            type(apply, R.id.editCard, card)
            refused("请选择地址")
        }
        // No refused submit may finish either screen.
        assertFalse(apply.isFinishing || noIdentity.isFinishing)
    }
}
