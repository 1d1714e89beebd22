// Stand-in for rximagepicker's RxImagePicker (library not served). requestImage adds a headless
// fragment that starts the camera (ACTION_IMAGE_CAPTURE; its thumbnail is saved as a JPEG in the
// cache dir and emitted as a file: Uri) or the picker (ACTION_GET_CONTENT image/*; its content: Uri
// is emitted), then completes. Cancelling completes without an item.
package com.mlsdev.rximagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class RxImagePicker {
  private final FragmentManager fragmentManager;

  private RxImagePicker(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  public static RxImagePicker with(FragmentManager fragmentManager) {
    return new RxImagePicker(fragmentManager);
  }

  public Observable<Uri> requestImage(Sources source) {
    return Observable.create(emitter -> {
      PickerFragment fragment = new PickerFragment();
      fragment.source = source;
      fragment.emitter = emitter;
      fragmentManager.beginTransaction().add(fragment, PickerFragment.class.getName()).commit();
    });
  }

  /** Kept across configuration changes, so the result reaches the emitter of the same request. */
  public static final class PickerFragment extends Fragment {
    private static final int REQUEST_CODE = 4321;
    Sources source;
    ObservableEmitter<Uri> emitter;

    @SuppressWarnings("deprecation")
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setRetainInstance(true);
      if (emitter == null) {
        // Recreated after process death: nobody waits for a result any more.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        return;
      }
      // Without EXTRA_OUTPUT the camera returns only the small thumbnail in the "data" extra, so
      // the saved JPEG is thumbnail-sized, whereas the library passes an output Uri and receives
      // the full photo.
      Intent intent = source == Sources.CAMERA
          ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
          : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
      try {
        startActivityForResult(intent, REQUEST_CODE);
      } catch (RuntimeException e) {
        finish(null, e);
      }
    }

    @SuppressWarnings("deprecation")
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode != REQUEST_CODE) return;
      if (resultCode != Activity.RESULT_OK || data == null) {
        finish(null, null);
      } else if (source == Sources.CAMERA) {
        Bundle extras = data.getExtras();
        Bitmap bitmap = extras == null ? null : (Bitmap) extras.get("data");
        if (bitmap == null) {
          finish(null, new IOException("The camera returned no image"));
          return;
        }
        File file = new File(requireContext().getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
          bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
          finish(Uri.fromFile(file), null);
        } catch (IOException e) {
          finish(null, e);
        }
      } else {
        finish(data.getData(), null);
      }
    }

    private void finish(Uri uri, Throwable error) {
      if (error != null) {
        emitter.tryOnError(error);
      } else {
        if (uri != null) emitter.onNext(uri);
        emitter.onComplete();
      }
      getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
  }
}
