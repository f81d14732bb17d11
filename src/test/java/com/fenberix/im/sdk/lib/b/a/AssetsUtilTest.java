/*
 * Checks AssetsUtil.copyAssetFile against the Robolectric app's files folder: it copies a bundled
 * asset into a folder that does not exist yet, keeps or replaces an existing copy according to its
 * last argument, and throws for an asset that is not bundled.
 */
package com.fenberix.im.sdk.lib.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetsUtilTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final File dir = new File(context.getFilesDir(), "res/lua");
	/**
	 * The copy keeps the asset's name inside the target folder, so the tests read it back from
	 * here.
	 */
	private final File copy = new File(dir, "sample.txt");

	@Test
	public void copiesAssetIntoNewFolder() throws Exception {
		assertTrue(AssetsUtil.copyAssetFile(context, "sample.txt", dir.getPath(), false));
		assertEquals("asset bytes\n", Files.readString(copy.toPath()));
	}

	@Test
	public void coverDecidesWhetherExistingFileIsReplaced() throws Exception {
		dir.mkdirs();
		Files.writeString(copy.toPath(), "old");
		// With the last argument false the call still returns true, yet the old content stays in
		// place.
		assertTrue(AssetsUtil.copyAssetFile(context, "sample.txt", dir.getPath(), false));
		assertEquals("old", Files.readString(copy.toPath()));
		assertTrue(AssetsUtil.copyAssetFile(context, "sample.txt", dir.getPath(), true));
		assertEquals("asset bytes\n", Files.readString(copy.toPath()));
	}

	@Test
	public void missingAssetThrows() {
		// An asset that cannot be found comes out as a RuntimeException, not as a false return.
		assertThrows(RuntimeException.class,
				() -> AssetsUtil.copyAssetFile(context, "missing.txt", dir.getPath(), true));
	}
}
