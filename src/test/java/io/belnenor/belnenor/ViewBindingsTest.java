/*
 * Loads every generated ViewBinding class found on the class path under the databinding package
 * and drives each through inflate without a parent, inflate into an attached parent, and bind on
 * the inflated root. bindingClassNames lists the simple names, checkGroup picks those of one name
 * prefix and gathers every failure before asserting, so one run reports all broken layouts at
 * once, and checkFields walks each binding's public fields. Other tests check a few bindings by
 * id, bind() on an unrelated view, and that four custom views draw at a fixed size.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Every ViewBinding class of io.belnenor.belnenor.databinding that is in the build inflates its own
 * layout through its own inflate(), and bind() finds all of its views. Grouped by the kind of layout.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
  private static final String PACKAGE = "io.belnenor.belnenor.databinding";

  private Context context;
  private LayoutInflater inflater;

  @Before
  public void setUp() {
    // Wrapping the application in the app theme lets layouts that refer to theme attributes
    // resolve them during inflation.
    context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    inflater = LayoutInflater.from(context);
  }

  @Test
  public void activityBindingsInflate() throws Exception {
    checkGroup("Activity");
  }

  @Test
  public void fragmentBindingsInflate() throws Exception {
    checkGroup("Fragment");
  }

  @Test
  public void layoutBindingsInflate() throws Exception {
    checkGroup("Layout");
  }

  @Test
  public void dialogToolbarAndOtherBindingsInflate() throws Exception {
    // null selects the classes whose names start with none of the three prefixes.
    checkGroup(null);
  }

  @Test
  public void bindingsFindViewsByTheirIds() throws Exception {
    // the field's view carries the id of the same name in the binding's own layout
    io.belnenor.belnenor.databinding.ActivityFavoriteBinding favorite =
        io.belnenor.belnenor.databinding.ActivityFavoriteBinding.inflate(inflater);
    assertEquals(R.id.favRV, favorite.favRV.getId());
    // toolbar is an included layout, so its field is a nested binding and the id sits on that
    // binding's root.
    assertEquals(R.id.toolbar, favorite.toolbar.getRoot().getId());

    io.belnenor.belnenor.databinding.LayoutRvBannerBinding banner =
        io.belnenor.belnenor.databinding.LayoutRvBannerBinding.inflate(inflater);
    // When the layout's root has an id, the binding exposes the root itself as that field.
    assertSame(banner.getRoot(), banner.bannerCardView);
    assertEquals(R.id.bannerCardView, banner.getRoot().getId());
    assertEquals(R.id.shimmer, banner.shimmer.getId());

    io.belnenor.belnenor.databinding.ActivityAboutUsBinding about =
        io.belnenor.belnenor.databinding.ActivityAboutUsBinding.inflate(inflater);
    assertSame(about.getRoot(), about.main);
    assertEquals(R.id.main, about.main.getId());
  }

  @Test
  public void bindFailsOnAForeignView() {
    try {
      io.belnenor.belnenor.databinding.ActivityFavoriteBinding.bind(new FrameLayout(context));
      throw new AssertionError("bind() accepted a view without its children");
    } catch (NullPointerException expected) {
      // bind() reports a missing child by a NullPointerException whose message starts with this
      // text.
      assertTrue(expected.getMessage().startsWith("Missing required view with ID: "));
    }
  }

  @Test
  public void customViewsDraw() {
    // One 200 by 100 bitmap is reused; each view is measured exactly to that size, laid out and
    // drawn, and any exception fails the test.
    Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
    View[] views = {
        new io.belnenor.belnenor.UI.Components.ThickStrikeThroughTextView(context),
        new io.belnenor.belnenor.UI.Components.OmegaShapeView(context),
        new io.belnenor.belnenor.UI.Components.LineChartShimmerView(context),
        new io.belnenor.belnenor.UI.Components.CustomOutwardCardView(context),
    };
    for (View v : views) {
      v.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
      v.layout(0, 0, 200, 100);
      v.draw(new Canvas(bitmap));
    }
  }

  /** prefix null: the classes that start with none of Activity, Fragment, Layout. */
  private void checkGroup(String prefix) throws Exception {
    List<String> failures = new ArrayList<>();
    int checked = 0;
    for (String name : bindingClassNames()) {
      // Example: ActivityFavoriteBinding matches prefix Activity, while a name starting with none
      // of the three falls to the null group.
      boolean match = prefix == null
          ? !(name.startsWith("Activity") || name.startsWith("Fragment") || name.startsWith("Layout"))
          : name.startsWith(prefix);
      if (!match) continue;
      Class<?> c = Class.forName(PACKAGE + "." + name);
      // Skips, without counting, any class in the package that does not implement ViewBinding.
      if (!ViewBinding.class.isAssignableFrom(c)) continue;
      checked++;
      try {
        checkBinding(c);
      } catch (Throwable t) {
        // Reflective calls wrap the thrown error in an InvocationTargetException, so its cause is
        // reported when there is one.
        Throwable cause = t.getCause() != null ? t.getCause() : t;
        failures.add(name + ": " + cause);
      }
    }
    // Without this a group with no binding would pass with nothing checked.
    assertTrue("no binding found for " + prefix, checked > 0);
    assertTrue(failures.size() + " of " + checked + " failed:\n" + String.join("\n", failures),
        failures.isEmpty());
  }

  private void checkBinding(Class<?> c) throws Exception {
    // one-argument inflate: no parent
    Method inflate1 = c.getMethod("inflate", LayoutInflater.class);
    // inflate is static, so it is invoked with a null receiver.
    ViewBinding b1 = (ViewBinding) inflate1.invoke(null, inflater);
    assertNotNull(b1.getRoot());
    // Without a parent the root must stay detached.
    assertNull(b1.getRoot().getParent());
    checkFields(c, b1);

    // with a parent, attached
    Method inflate3 = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
    FrameLayout parent = new FrameLayout(context);
    // attachToParent true adds the root to the parent.
    ViewBinding b2 = (ViewBinding) inflate3.invoke(null, inflater, parent, true);
    assertSame(parent, b2.getRoot().getParent());
    checkFields(c, b2);

    // bind() on the inflated root finds the same views again
    Method bind = c.getMethod("bind", View.class);
    ViewBinding b3 = (ViewBinding) bind.invoke(null, b2.getRoot());
    // bind on that root must return a binding around the same root.
    assertSame(b2.getRoot(), b3.getRoot());
  }

  /** every public View field is non-null, lies in the root's tree, and nested bindings have roots */
  private static void checkFields(Class<?> c, ViewBinding b) throws Exception {
    View root = b.getRoot();
    // getFields yields public fields only, inherited ones included, so a binding's private state
    // is not walked.
    for (Field f : c.getFields()) {
      // Skips static constants; only the per-binding view fields are checked.
      if (Modifier.isStatic(f.getModifiers())) continue;
      Object v = f.get(b);
      assertNotNull(c.getSimpleName() + "." + f.getName(), v);
      if (v instanceof View) {
        View view = (View) v;
        // The root may be exposed as a field and may have no id, so the id checks apply only to
        // the other views.
        if (view != root) {
          assertFalse(c.getSimpleName() + "." + f.getName() + " has no id", view.getId() == View.NO_ID);
          // The field must be the very view its id finds within the root's tree, which is what
          // bind() relies on.
          assertSame(c.getSimpleName() + "." + f.getName(), view, root.findViewById(view.getId()));
        }
      } else if (v instanceof ViewBinding) {
        assertNotNull(((ViewBinding) v).getRoot());
      }
    }
  }

  /**
   * Gives assertNull through assertTrue, with the unexpected value in the message.
   */
  private static void assertNull(Object o) {
    assertTrue("expected null, was " + o, o == null);
  }

  /** the simple names of the classes of the databinding package, from the class path */
  private static List<String> bindingClassNames() throws IOException {
    // A TreeSet drops names found in more than one class path entry and keeps them sorted.
    TreeSet<String> names = new TreeSet<>();
    String path = PACKAGE.replace('.', '/');
    Enumeration<URL> urls = ViewBindingsTest.class.getClassLoader().getResources(path);
    for (URL url : Collections.list(urls)) {
      // Compiled classes may sit in a directory or in a jar, and each form is listed in its own
      // way.
      if ("file".equals(url.getProtocol())) {
        // list() returns null when the path is not a readable directory.
        String[] files = new File(url.getPath()).list();
        if (files != null) for (String f : files) addName(names, f);
      } else if ("jar".equals(url.getProtocol())) {
        try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
          for (JarEntry e : Collections.list(jar.entries())) {
            String n = e.getName();
            // Keeps only entries directly in the package: an entry under a further folder has
            // another slash after the prefix and is dropped.
            if (n.startsWith(path + "/") && n.indexOf('/', path.length() + 1) < 0) {
              addName(names, n.substring(path.length() + 1));
            }
          }
        }
      }
    }
    assertFalse("no classes found in " + PACKAGE, names.isEmpty());
    return new ArrayList<>(names);
  }

  private static void addName(TreeSet<String> names, String file) {
    // Inner and anonymous classes, whose file names contain $, are left out, and the six
    // characters of .class are cut, so FooBinding.class gives FooBinding.
    if (file.endsWith(".class") && !file.contains("$")) names.add(file.substring(0, file.length() - 6));
  }
}
