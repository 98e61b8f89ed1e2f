/*
 * Drives the registration screen end to end under Robolectric, from the login screen's register
 * button through the steps to the upload. Setup opens the screen through AppDriver, grants camera
 * and storage permissions, points external storage at a temp folder and waits until the first
 * province's cities load. The tests act through helpers (pickCompany, type, selectItem, takePhoto,
 * next); each triggers the UI and then polls AppDriver.waitUntil until the effect shows.
 * Screen-reading helpers search the decor view tree for shown TextViews. The stub ApiServer
 * records each submitted registration, which the main test checks field by field, including the
 * exact photo bytes.
 */
package or.id.aaji.agent.registration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.agent.ui.registration.RegistrationActivity;
import or.id.aaji.agent.AppDriver;
import or.id.aaji.agent.R;
import or.id.aaji.agent.model.Company;
import stubs.server.ApiServer;

/** Job 4: registering as a new agent from Login's Register button through the four steps to the upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RegistrationTest.PhoneMediaStore.class)
public class RegistrationTest {

    /**
     * MediaStore.Images.Media.getBitmap as on a phone: the picture decoded from the uri's stream
     * (Robolectric's own shadow hands back a blank 100x100 bitmap instead).
     */
    @Implements(MediaStore.Images.Media.class)
    public static class PhoneMediaStore {
        /**
         * Opens the uri through the resolver and decodes whatever the test wrote there, so the app
         * sees the drawn picture; decodeStream yields null if the bytes are not an image.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * Lines drawn onto the ID card picture in the accepted case; the refusal test draws other text
     * instead, and the app then asks for the photo again.
     */
    private static final String[] KTP_LABELS = {"PROVINSI DKI JAKARTA", "NIK : 3171012345670001", "Nama : ANDI WIJAYA",
            "Tempat/Tgl Lahir : JAKARTA, 17-05-1990", "Jenis Kelamin : LAKI-LAKI", "Alamat : JL MERDEKA 10",
            "Agama : ISLAM"};

    /**
     * Static, so it is created on the first setUp and reused by later tests in the class.
     */
    private static Path sdcard;

    private ApiServer server;
    private RegistrationActivity registration;

    @Before
    public void openRegistrationFromLogin() throws IOException {
        // A selection reaches the spinner's listener once, after layout, as on a phone (Robolectric's
        // own setSelection would also call it at once, a second time).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Each test gets a new server, so registrations() holds only that test's uploads.
        server = AppDriver.freshServer();
        AppDriver.launch();
        Activity login = AppDriver.next();
        View register = login.findViewById(R.id.btnRegister);
        AppDriver.waitUntil(() -> register.getVisibility() == View.VISIBLE);
        register.performClick();
        registration = (RegistrationActivity) AppDriver.next();
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The phone's external storage: one folder for the whole class (FileProvider keeps the root it first
        // saw), with the public Pictures folder, where the camera writes, in it.
        if (sdcard == null) {
            sdcard = Files.createTempDirectory("sdcard");
        }
        ShadowEnvironment.setExternalStorageDirectory(sdcard);
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
        // The Pictures folder must exist before takePhoto writes the camera's file into it.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        // The first province's cities come with the province list.
        AppDriver.waitUntil(() -> spinnerItems(R.id.sCity).contains("Kota Medan"));
    }

    @After
    public void restoreSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void registersWithAllFourStepsAndUploadsBothPhotos() throws IOException {
        fillPersonalData();
        fillOtherInformation();

        // The returned bytes are exactly what was written to the file, so they can be compared
        // with the uploaded parts below.
        byte[] photo = takePhoto(R.id.btnTakePhoto, picture("ANDI"));
        byte[] idCard = takePhoto(R.id.btnTakeKtpPhoto, picture(KTP_LABELS));
        next();
        // The review shows what was entered, each value under its label.
        AppDriver.waitUntil(() -> textShown("Periksa kembali data Anda sebelum dikirim."));
        assertEquals("Andi Wijaya", valueUnder("Nama Lengkap"));
        assertEquals("Jakarta Timur", valueUnder("Kabupaten/Kota"));
        assertEquals("19099999", valueUnder("Kode Agen AAJI"));
        assertEquals("19012345", valueUnder("Kode Agen AAJI Pemberi Referensi"));

        next();
        // The expected message is read from resources, so the wait matches whatever text the app
        // shows.
        String received = AppDriver.app().getString(R.string.registration_data_receive);
        AppDriver.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && received.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();

        // Exactly one registration proves the second next submitted once.
        assertEquals(1, server.registrations().size());
        ApiServer.Registration stored = server.registrations().get(0);
        Map<String, String> f = stored.fields;
        assertEquals("AJ02", f.get("kode_perusahaan"));
        assertEquals("Andi Wijaya", f.get("nama"));
        // The picker was set with month 4, which is zero-based, so May 17 1990 becomes 1990-05-17.
        assertEquals("1990-05-17", f.get("tgl_lahir"));
        assertEquals("3171012345670001", f.get("no_ktp"));
        assertEquals("Jl. Merdeka 10", f.get("alamat"));
        assertEquals("DKI Jakarta", f.get("provinsi"));
        assertEquals("Jakarta Timur", f.get("kota"));
        // The gender spinner's "Laki-laki" choice is expected as "L".
        assertEquals("L", f.get("jenis_kelamin"));
        assertEquals("S1", f.get("pendidikan_terakhir"));
        assertEquals("Islam", f.get("agama"));
        assertEquals("081234567890", f.get("no_hp"));
        // Choosing the "yes" radio in fillOtherInformation is expected as "1".
        assertEquals("1", f.get("stat_pernah_kerja"));
        assertEquals("AJ01", f.get("kode_perusahaan_sebelum"));
        assertEquals("19099999", f.get("aaji_code"));
        assertEquals("Agen (Referensi)", f.get("sumber_informasi"));
        assertEquals("Budi Santoso", f.get("nama_sumber"));
        assertEquals("19012345", f.get("aaji_code_sumber"));
        assertEquals("081111111111", f.get("no_hp_sumber"));
        assertArrayEquals(photo, stored.files.get("foto").bytes);
        assertArrayEquals(idCard, stored.files.get("ktp").bytes);

        // Confirming the success dialog must finish the registration screen.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitUntil(registration::isFinishing);
    }

    @Test
    public void nextNamesTheFirstMissingValueOfTheStep() {
        // With nothing filled in, the first missing value is the company; once a company is
        // picked, the name is the next missing one.
        next();
        AppDriver.waitUntil(() -> snackbarShows("Pilih Perusahaan"));
        pickCompany(R.id.tvPersonalCompany, new Company("PT Bumi Proteksi Life", "AJ02"));
        next();
        AppDriver.waitUntil(() -> snackbarShows(AppDriver.app().getString(R.string.hint_name)));
    }

    @Test
    public void refusesAnIdCardPhotoWithoutItsLabels() throws IOException {
        fillPersonalData();
        fillOtherInformation();
        takePhoto(R.id.btnTakePhoto, picture("ANDI"));
        // Text without any of the ID card labels; the app warns at once.
        takePhoto(R.id.btnTakeKtpPhoto, picture("SELAMAT DATANG", "DI JAKARTA"));
        AppDriver.waitUntil(() -> snackbarShows("Mohon ulangi foto kartu identitas Anda dengan jelas"));
        next();
        // The refused photo is not kept, so next names the ID card photo as missing and nothing is
        // uploaded.
        AppDriver.waitUntil(() -> snackbarShows("Ambil Foto KTP"));
        assertTrue(server.registrations().isEmpty());
    }

    @Test
    public void cityListFollowsTheChosenProvince() {
        // Switching province replaces the city list rather than adding to it, so a previous
        // province's city disappears.
        selectItem(R.id.sProvince, "Jawa Barat");
        AppDriver.waitUntil(() -> spinnerItems(R.id.sCity).contains("Kota Bandung"));
        assertFalse(spinnerItems(R.id.sCity).contains("Kota Medan"));
        selectItem(R.id.sProvince, "Sumatera Utara");
        AppDriver.waitUntil(() -> spinnerItems(R.id.sCity).contains("Kota Medan"));
        assertFalse(spinnerItems(R.id.sCity).contains("Kota Bandung"));
    }

    // --- the user's steps ---

    private void fillPersonalData() {
        pickCompany(R.id.tvPersonalCompany, new Company("PT Bumi Proteksi Life", "AJ02"));
        type(R.id.etPersonalName, "Andi Wijaya");
        view(R.id.tvPersonalBirthDate).performClick();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: 4 is May.
        picker.updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(R.id.etPersonalIdCard, "3171012345670001");
        type(R.id.etPersonalAddress, "Jl. Merdeka 10");
        selectItem(R.id.sProvince, "DKI Jakarta");
        AppDriver.waitUntil(() -> spinnerItems(R.id.sCity).contains("Jakarta Timur"));
        selectItem(R.id.sCity, "Jakarta Timur");
        selectItem(R.id.sGender, "Laki-laki");
        selectItem(R.id.sLastEducation, "S1");
        selectItem(R.id.sReligion, "Islam");
        type(R.id.etPersonalPhone, "081234567890");
        next();
        // The "has worked" radio exists only once the next step's layout is shown.
        AppDriver.waitUntil(() -> registration.findViewById(R.id.rbHasWorkYes) != null);
    }

    private void fillOtherInformation() {
        view(R.id.rbHasWorkYes).performClick();
        // The previous-company row appears only after "yes" is chosen.
        AppDriver.waitUntil(() -> view(R.id.tvLastCompany).isShown());
        pickCompany(R.id.tvLastCompany, new Company("PT Asuransi Jiwa Nusantara Raya", "AJ01"));
        type(R.id.etAajiCode, "19099999");
        selectItem(R.id.sSourceInformation, "Agen (Referensi)");
        // Referral source fields appear only for the referral choice.
        AppDriver.waitUntil(() -> view(R.id.etSourceName).isShown());
        type(R.id.etSourceName, "Budi Santoso");
        type(R.id.etSourceAajiCode, "19012345");
        type(R.id.etSourcePhone, "081111111111");
        next();
        AppDriver.waitUntil(() -> registration.findViewById(R.id.btnTakeKtpPhoto) != null);
    }

    /** Taps the button, lets the camera write the picture to the file the app asked for, and returns its bytes. */
    private byte[] takePhoto(int button, Bitmap picture) throws IOException {
        view(button).performClick();
        ShadowActivity shadow = shadowOf(registration);
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        // A one-element array lets the lambda store the intent it polls for, which the following
        // lines then read.
        AppDriver.waitUntil(() -> (camera[0] = shadow.getNextStartedActivityForResult()) != null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera[0].intent.getAction());
        // The app's EXTRA_OUTPUT uri names the file; the test writes it into Pictures under the
        // uri's last path segment, where the app's provider points.
        Uri target = camera[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                target.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 95; the file is read back afterwards, so the returned bytes are the
            // stored ones rather than a second compression.
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // As with a real camera given EXTRA_OUTPUT, the result carries no data, only RESULT_OK.
        shadow.receiveResult(camera[0].intent, Activity.RESULT_OK, null);
        // An always-true wait, used here and in next and selectItem after an action whose effect
        // is not polled for.
        AppDriver.waitUntil(() -> true);
        return Files.readAllBytes(file.toPath());
    }

    private void pickCompany(int row, Company company) {
        view(row).performClick();
        ShadowActivity shadow = shadowOf(registration);
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        AppDriver.waitUntil(() -> (picker[0] = shadow.getNextStartedActivityForResult()) != null);
        // Confirms the row launched the company selector before a result is faked.
        assertTrue(picker[0].intent.getComponent().getClassName().endsWith("SelectCompanyActivity"));
        // The chosen company goes back under the "company" extra, and the wait below holds until
        // its name is shown.
        shadow.receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().putExtra("company", company));
        AppDriver.waitUntil(() -> textShown(company.getCompanyName()));
    }

    private void next() {
        shadowOf(registration).clickMenuItem(R.id.action_next);
        AppDriver.waitUntil(() -> true);
    }

    private void type(int id, String text) {
        EditText field = view(id);
        field.setText(text);
    }

    private void selectItem(int id, String item) {
        Spinner spinner = view(id);
        int position = spinnerItems(id).indexOf(item);
        // An item missing from the spinner fails with the current list in the message, for example
        // "Jakarta Timur in []" before the cities load.
        assertTrue(item + " in " + spinnerItems(id), position >= 0);
        spinner.setSelection(position);
        // With real spinner selection on, the position applies after layout, so the test waits for
        // it.
        AppDriver.waitUntil(() -> spinner.getSelectedItemPosition() == position);
        AppDriver.waitUntil(() -> true);
    }

    // --- reading the screen ---

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        // Unchecked cast: a wrong view type fails with ClassCastException where the result is
        // assigned.
        return (T) registration.findViewById(id);
    }

    private List<String> spinnerItems(int id) {
        Spinner spinner = view(id);
        List<String> items = new ArrayList<>();
        // A spinner with no adapter yet reads as empty, so waits on its items keep polling instead
        // of failing.
        if (spinner.getAdapter() != null) {
            for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                items.add(String.valueOf(spinner.getAdapter().getItem(i)));
            }
        }
        return items;
    }

    private boolean textShown(String text) {
        return !texts(registration.getWindow().getDecorView(), text, 0).isEmpty();
    }

    /** The text of the view that follows the shown label. */
    private String valueUnder(String label) {
        // Takes the first shown match; it throws if the label is not shown, and it expects the
        // value to be the label's next sibling in the same parent.
        TextView shown = texts(registration.getWindow().getDecorView(), label, 0).get(0);
        ViewGroup parent = (ViewGroup) shown.getParent();
        return ((TextView) parent.getChildAt(parent.indexOfChild(shown) + 1)).getText().toString();
    }

    private boolean snackbarShows(String text) {
        // Matches only the snackbar's own text view, from the design support library, so the same
        // text elsewhere on screen does not count.
        return !texts(registration.getWindow().getDecorView(), text, android.support.design.R.id.snackbar_text).isEmpty();
    }

    /** Shown text views (with that id when id is not 0) whose text is the given one. */
    private static List<TextView> texts(View root, String text, int id) {
        List<TextView> found = new ArrayList<>();
        // isShown needs the view and all its ancestors visible; id 0 accepts any id; the text must
        // match exactly.
        if (root instanceof TextView && root.isShown() && (id == 0 || root.getId() == id)
                && text.equals(((TextView) root).getText().toString())) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i), text, id));
            }
        }
        return found;
    }

    /** Black lines of big print on white, as the camera would see a card or a face with a caption. */
    private static Bitmap picture(String... lines) {
        // 1200 px wide and 90 px per line plus 120: the seven ID card lines give 1200x750, with
        // baselines from 100 to 640.
        Bitmap bitmap = Bitmap.createBitmap(1200, 120 + 90 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(56);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 40, 100 + 90 * i, paint);
        }
        return bitmap;
    }
}
