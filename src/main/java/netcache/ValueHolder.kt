/*
 * Wraps one object in value and lets the integer kind, fixed by the constructors, decide which of
 * the many interface methods apply to it. Most methods cast value to the type they need, so a
 * method meant for another kind fails with a cast error rather than doing something else. Among
 * the methods, only toString and build read kind. Kind 4 is set up at construction through
 * setUpPreviewConfig, so getMutableConfig and getUseCaseConfig always see the preview defaults.
 * Other paths parse an animation download while caching it to a file, pick an object factory for a
 * reflected type, peek ID3 tags, pass HTTP call outcomes to a continuation, and test whether a
 * geometry lies on an envelope's sides.
 */
package netcache

import accessibility.BasicNodeProvider
import accessibility.ExtendedNodeProvider
import accessibility.NodeInfo
import actionbar.ToolbarItemListener
import adapters.ListenerAdapter
import android.content.ClipData
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.media.Image
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.ContentInfo
import android.view.MenuItem
import android.view.Surface
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import appbar.ActionBarHost
import barcode.BarcodeSource
import binding.EnumFactory
import binding.FailingFactory
import binding.InstanceFactory
import binding.ObjectMap
import binding.TypeUtils
import call.Call
import call.Callback
import call.Invocation
import call.Response
import callbacks.DisplayCallbacks
import camera.CameraImage
import camera.ImageProxy
import camera.Preview
import com.google.android.gms.internal.mlkit_vision_mediapipe.B1_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.a1_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.y0_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhy
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhz
import common.Preconditions
import composition.CompositionFactory
import composition.CompositionResult
import concurrent.Completer
import concurrent.Resolver
import config.ImageInfoAdapter
import config.TargetConfig
import content.ContentInfoAccess
import coroutine.Continuation
import core.CaptureType
import core.Config
import core.ConfigBuilder
import core.HeadersBuilder
import core.ImageAvailableListener
import core.ImageOutputConfig
import core.ImageReaderProxy
import core.MutableConfig
import core.OptionsBundle
import core.PreviewConfig
import core.TagBundle
import core.UseCaseConfig
import detection.DetectionException
import display.DisplaySession
import drawable.LazyDrawableResource
import extractor.ExtractorInput
import factories.CollectionFactory
import factories.IndexTracker
import factories.ReflectiveFactory
import fetch.Fetcher
import geom.Envelope
import geom.GeoPoint
import geom.Geometry
import geom.LineString
import geom.Polygon
import http.HttpException
import id3.FramePredicate
import id3.Id3Decoder
import image.ImageInfo
import inapp.Logging
import inapp.TimerCallback
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import logging.Logger
import media.ParsableBytes
import menu.MenuBuilder
import menu.MenuBuilderCallback
import metadata.Metadata
import model.AssetFetcherFactory
import model.LocalModelLoader
import model.ModelCache
import model.ModelLoader
import model.ModelLoaderFactory
import model.MultiModelLoaderFactory
import options.Options
import pool.PoolEntry
import pose.Pose
import posedetect.PendingRequest
import posedetect.PoseDetectorCore
import reader.CameraImageReader
import reflection.ReflectionHelper
import request.Request
import resource.Resource
import result.Failure
import result.NullValueException
import shared.BarcodeData
import shared.Checks
import shared.Failures
import snackbar.TransientBar
import state.States
import tasks.Task
import tasks.TaskContinuation
import text.Strings
import toolbar.ToolbarMenuListener
import transcode.ResourceTranscoder
import types.TypeRef
import view.ViewCallback

/**
 * Shared implementation of many small callbacks and wrappers; [kind] selects which one an
 * instance acts as and [value] holds the object it works on.
 */
class ValueHolder(
    @JvmField
    var value: Any?,
    @JvmField
    var kind: Int,
) : ConfigBuilder,
    ImageReaderProxy,
    Resolver,
    ModelLoaderFactory,
    AssetFetcherFactory,
    ContentInfoAccess,
    TaskContinuation,
    Callback,
    ResourceTranscoder,
    TimerCallback,
    BarcodeSource,
    ViewCallback,
    zzhz,
    MenuBuilderCallback {

    /**
     * Kind 0 keeps only the NetworkCache, which fetchFromStream uses for temporary and final cache
     * files; the fetcher is not kept.
     */
    constructor(cache: NetworkCache, fetcher: Fetcher) : this(cache, 0)

    /**
     * Kind 29 keeps the flag in an AtomicBoolean, so whoever reads value can read and change it
     * atomically.
     */
    constructor(enabled: Boolean) : this(AtomicBoolean(enabled), 29)

    /**
     * Kind 22 takes a snapshot array of alternating name and value entries at construction, which
     * toString prints as "name: value" lines.
     */
    constructor(headers: HeadersBuilder) : this(
        headers.namesAndValues.let { it.toArray(arrayOfNulls<String>(it.size)) },
        22,
    )

    /**
     * Kind 15 backs getClip, getFlags, getSource and getWrapped, and toString prints it inside
     * "ContentInfoCompat{...}".
     */
    constructor(info: ContentInfo) : this(info, 15)

    /**
     * Running setUpPreviewConfig here means the defaults are in place before any caller reads the
     * config. It throws IllegalArgumentException if the config already targets a class other than
     * Preview.
     */
    constructor(config: MutableConfig) : this(config, 4) {
        setUpPreviewConfig(config)
    }

    /**
     * Builds the starting value for each listed kind. Any other kind gets the immutable empty map;
     * for example, kind 2, whose toString prints that map, gives "{}".
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            4 -> {
                val config = MutableConfig.create()
                value = config
                setUpPreviewConfig(config)
            }
            // Kind 8's tracker is what onItemChecked adds indexes to and removes them from.
            8 -> value = IndexTracker(1)
            11 -> value = ModelCache(500L)
            // Kind 13 leaves value null instead of taking the empty-map default below.
            13 -> {}
            // The 10-byte scratch buffer is exactly one ID3 header, which peekId3 reads into it on
            // each pass.
            16 -> value = ParsableBytes(10)
            // Kind 17 picks the node provider by API level: 26 and up gets ExtendedNodeProvider,
            // lower levels get BasicNodeProvider. Both are handed this instance.
            17 -> {
                if (Build.VERSION.SDK_INT >= 26) {
                    value = ExtendedNodeProvider(this)
                } else {
                    value = BasicNodeProvider(this)
                }
            }
            // Kind 20 is the queue that release puts recycled PoolEntry objects into. It starts
            // empty and grows as entries are offered.
            20 -> value = ArrayDeque<Any?>(0)
            26 -> value = States.mutableOf(false)
            else -> value = Collections.EMPTY_MAP
        }
    }

    // Checks the target class, then fills in the preview defaults that are not set yet.
    private fun setUpPreviewConfig(config: MutableConfig) {
        var targetClass: Any? = null
        // An IllegalArgumentException from retrieveOption is treated as "unset" and leaves
        // targetClass null, so a config with no target class passes the check below.
        try {
            targetClass = config.retrieveOption(TargetConfig.OPTION_TARGET_CLASS)
        } catch (e: IllegalArgumentException) {
        }
        // A null class or Preview is accepted. Any other class is rejected before any option is
        // written, so a rejected config is left unchanged.
        val configuredClass = targetClass as Class<*>?
        if (configuredClass != null && configuredClass != Preview::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $configuredClass")
        }
        // Capture type and target class are written every time, whatever they held before.
        config.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, CaptureType.PREVIEW)
        config.insertOption(TargetConfig.OPTION_TARGET_CLASS, Preview::class.java)
        var targetName: Any? = null
        try {
            targetName = config.retrieveOption(TargetConfig.OPTION_TARGET_NAME)
        } catch (e: IllegalArgumentException) {
        }
        // A name is generated only when none is set, so a caller's name is kept. The random UUID
        // suffix makes each generated name distinct, as in "<Preview canonical name>-<uuid>".
        if (targetName == null) {
            val name = Preview::class.java.canonicalName + "-" + UUID.randomUUID()
            config.insertOption(TargetConfig.OPTION_TARGET_NAME, name)
        }
        // -1 is the marker for "no mirror mode". A missing option and an explicit -1 both end with
        // mirror mode 2 inserted, while any other stored value is left alone.
        var mirrorMode: Any? = -1
        try {
            mirrorMode = config.retrieveOption(ImageOutputConfig.OPTION_MIRROR_MODE)
        } catch (e: IllegalArgumentException) {
        }
        if ((mirrorMode as Int) == -1) {
            config.insertOption(ImageOutputConfig.OPTION_MIRROR_MODE, 2)
        }
    }

    /**
     * Adds nothing to info. Together with createNodeInfo and findFocus returning null and
     * performAction returning false, this means no virtual view gets extra data, a node, focus or
     * an action handled here.
     */
    fun addExtraData(virtualViewId: Int, info: NodeInfo?, key: String?, arguments: Bundle?) {}

    /**
     * Kind 8 only. A checked item's index is added to the tracker and an unchecked one is removed;
     * the early return keeps the two branches exclusive.
     */
    fun onItemChecked(index: Int, checked: Boolean) {
        val tracker = value as IndexTracker
        if (checked) {
            tracker.add(index)
            return
        }
        tracker.remove(index)
    }

    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Picks the format from the content type and the URL path with any query removed: zip first,
     * then gzip, else JSON. For example, a null content type with a URL ending "anim.tgs?v=2" is
     * cut to "anim.tgs", fails the zip tests, matches ".tgs" and is parsed as gzip.
     */
    @Throws(IOException::class)
    fun fetchFromStream(
        context: Context,
        url: String,
        stream: InputStream,
        contentType: String?,
        cacheKey: String?,
    ): CompositionResult {
        // A missing content type counts as JSON, so then only the ".lottie" or ".tgs" path suffix
        // can switch the format to zip or gzip.
        val mimeType = contentType ?: "application/json"
        val isZip = mimeType.contains("application/zip")
        val cache = value as NetworkCache
        val extension: FileExtension
        val result: CompositionResult
        // Splitting on "?" and taking the first part drops the query string, so "a.lottie?x=1"
        // still matches the ".lottie" suffix.
        if (!isZip && !mimeType.contains("application/x-zip") && !mimeType.contains("application/x-zip-compressed")
            && !url.split("\\?".toRegex())[0].endsWith(".lottie")
        ) {
            if (!mimeType.contains("application/gzip") && !mimeType.contains("application/x-gzip")
                && !url.split("\\?".toRegex())[0].endsWith(".tgs")
            ) {
                Logger.debug()
                extension = FileExtension.JSON
                // With a cache key, the stream is first written to a temporary cache file and
                // parsed from that file, with url as the second argument. Without one, the stream
                // is parsed directly and null is passed instead. The gzip and zip branches below
                // follow the same rule.
                if (cacheKey != null) {
                    val file = cache.writeTempCacheFile(url, stream, extension)
                    result = CompositionFactory.fromJsonStream(FileInputStream(file.absolutePath), url)
                } else {
                    result = CompositionFactory.fromJsonStream(stream, null)
                }
            } else {
                Logger.debug()
                extension = FileExtension.GZIP
                if (cacheKey != null) {
                    val file = cache.writeTempCacheFile(url, stream, extension)
                    result = CompositionFactory.fromJsonStream(GZIPInputStream(FileInputStream(file)), url)
                } else {
                    result = CompositionFactory.fromJsonStream(GZIPInputStream(stream), null)
                }
            }
        } else {
            Logger.debug()
            extension = FileExtension.ZIP
            if (cacheKey != null) {
                val file = cache.writeTempCacheFile(url, stream, extension)
                result = CompositionFactory.fromZipStream(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                result = CompositionFactory.fromZipStream(context, ZipInputStream(stream), null)
            }
        }
        // Only a successful parse, one whose result.value is non-null, promotes the cache file.
        // Its temporary path is rebuilt with filenameForUrl(..., true) and ".temp" is removed to
        // get the final name. A failed parse leaves the temporary file under its temporary name.
        if (cacheKey != null && result.value != null) {
            val fileName = NetworkCache.filenameForUrl(url, extension, true)
            val file = File(cache.parentDir(), fileName)
            val finalPath = file.absolutePath.replace(".temp", "")
            val finalFile = File(finalPath)
            // A failed rename is only logged as a warning. The parsed result is still returned, so
            // the caller gets the composition either way.
            val renamed = file.renameTo(finalFile)
            finalFile.toString()
            Logger.debug()
            if (!renamed) {
                Logger.warning(
                    "Unable to rename cache file " + file.absolutePath + " to " + finalFile.absolutePath + "."
                )
            }
        }
        return result
    }

    /**
     * Tries the candidates in a fixed order: an EnumSet or EnumMap factory, then the class's own
     * no-argument constructor, then a default collection or map, then failure messages. Last, when
     * allowUnsafe is true, it returns a ReflectiveFactory built from the bare class. For example,
     * List<String> is an interface, so it skips the constructor step and, since List is assignable
     * from ArrayList, gets CollectionFactory(7).
     */
    fun constructorFor(typeToken: TypeRef, allowUnsafe: Boolean): InstanceFactory? {
        val instanceCreators = Collections.EMPTY_MAP
        val type: Type = typeToken.type
        if (instanceCreators[type] != null) {
            throw ClassCastException()
        }
        val rawType: Class<*> = typeToken.rawType
        if (instanceCreators[rawType] != null) {
            throw ClassCastException()
        }
        val enumFactory: EnumFactory?
        if (EnumSet::class.java.isAssignableFrom(rawType)) {
            enumFactory = EnumFactory(0, type)
        } else if (rawType == EnumMap::class.java) {
            enumFactory = EnumFactory(1, type)
        } else {
            enumFactory = null
        }
        if (enumFactory != null) {
            return enumFactory
        }
        TypeUtils.checkAccess()
        var factory: InstanceFactory? = null
        // Interfaces carry the abstract modifier in reflection, so both interfaces and abstract
        // classes skip the constructor lookup.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            var constructor: Constructor<*>? = null
            try {
                // Only a no-argument constructor, of any visibility, is used. Its absence leaves
                // constructor null, and the search moves on to the collection defaults.
                constructor = rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
            }
            if (constructor != null) {
                var message: String?
                try {
                    // If making the constructor accessible throws, the error is not raised here.
                    // Its message, with the constructor's description and troubleshooting text, is
                    // returned inside a FailingFactory instead.
                    constructor.isAccessible = true
                    message = null
                } catch (e: Exception) {
                    message = "Failed making constructor '" + ReflectionHelper.describe(constructor) +
                        "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                        e.message + ReflectionHelper.troubleshootingSuffix(e)
                }
                if (message != null) {
                    factory = FailingFactory(message, 1)
                } else {
                    factory = ReflectiveFactory(constructor, 3)
                }
            }
        }
        if (factory != null) {
            return factory
        }
        // Each test asks whether the requested type is a supertype of the default class, and order
        // decides ties. Collection itself matches ArrayList (7). Set fails ArrayList but matches
        // LinkedHashSet (8). SortedSet matches TreeSet (9). Queue or Deque fall through to
        // ArrayDeque (10).
        var collectionFactory: CollectionFactory? = null
        if (Collection::class.java.isAssignableFrom(rawType)) {
            if (rawType.isAssignableFrom(ArrayList::class.java)) {
                collectionFactory = CollectionFactory(7)
            } else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) {
                collectionFactory = CollectionFactory(8)
            } else if (rawType.isAssignableFrom(TreeSet::class.java)) {
                collectionFactory = CollectionFactory(9)
            } else if (rawType.isAssignableFrom(ArrayDeque::class.java)) {
                collectionFactory = CollectionFactory(10)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            // The string-keyed map only fits when the key type is unknown or String.
            if (rawType.isAssignableFrom(ObjectMap::class.java) &&
                (type !is ParameterizedType || type.actualTypeArguments.let {
                    it.isNotEmpty() && TypeUtils.getRawType(it[0]) == String::class.java
                })
            ) {
                // Raw Map or Map<String, V> take the ObjectMap default (11), provided Map is
                // assignable from ObjectMap. Map<Int, V> skips it and gets LinkedHashMap (3).
                // SortedMap gets TreeMap (4), ConcurrentMap gets ConcurrentHashMap (5), and
                // ConcurrentNavigableMap gets ConcurrentSkipListMap (6).
                collectionFactory = CollectionFactory(11)
            } else if (rawType.isAssignableFrom(LinkedHashMap::class.java)) {
                collectionFactory = CollectionFactory(3)
            } else if (rawType.isAssignableFrom(TreeMap::class.java)) {
                collectionFactory = CollectionFactory(4)
            } else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) {
                collectionFactory = CollectionFactory(5)
            } else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) {
                collectionFactory = CollectionFactory(6)
            }
        }
        if (collectionFactory != null) {
            return collectionFactory
        }
        // Interfaces and abstract classes with no default always end here with an explanatory
        // failure, even when allowUnsafe is true.
        val problem = checkInstantiable(rawType)
        if (problem != null) {
            return FailingFactory(problem, 0)
        }
        // Here the class is concrete but has no usable no-argument constructor. Without
        // allowUnsafe, the caller gets a failure asking for an InstanceCreator or TypeAdapter.
        if (!allowUnsafe) {
            val message = "Unable to create instance of " + rawType +
                "; Register an InstanceCreator or a TypeAdapter for this type."
            return FailingFactory(message, 2)
        }
        return ReflectiveFactory(rawType, 4)
    }

    /**
     * The three plane getters read straight from the wrapped Image.Plane and keep no copy.
     */
    fun getBuffer(): ByteBuffer {
        return (value as Image.Plane).buffer
    }

    fun getPixelStride(): Int {
        return (value as Image.Plane).pixelStride
    }

    fun getRowStride(): Int {
        return (value as Image.Plane).rowStride
    }

    /**
     * The view's visibility is changed only while it still has a parent. The dismiss event with
     * argument 0 is dispatched either way.
     */
    fun onDismiss(view: View) {
        if (view.parent != null) {
            view.visibility = 8
        }
        (value as TransientBar).dispatchDismiss(0)
    }

    /**
     * Walks the ID3 tags at the start of the input by peeking, never reading. Only the first tag
     * is decoded; later ones are skipped. Example: tags with frame lengths 100 and 50 give tag
     * lengths 110 and 60, so peekedBytes ends at 170, and the input is left peeked just past both
     * tags.
     */
    fun peekId3(input: ExtractorInput, framePredicate: FramePredicate?): Metadata? {
        val scratch = value as ParsableBytes
        var metadata: Metadata? = null
        var peekedBytes = 0
        while (true) {
            try {
                // Running out of input while reading a header ends the loop and keeps whatever was
                // found so far.
                input.peekFully(0, 10, false, scratch.data)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)
            // 4801587 is the "ID3" tag header
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the two version bytes and the flags byte, leaving the four-byte size.
            scratch.skipBytes(3)
            // A synchsafe size uses 7 bits per byte; for example, bytes 00 00 02 01 give 2*128+1 =
            // 257. The size excludes the 10-byte header, which is why 10 is added.
            val framesLength = scratch.readSynchSafeInt()
            val tagLength = framesLength + 10
            if (metadata == null) {
                val tagData = ByteArray(tagLength)
                // The decoder gets the whole tag: the header bytes are copied from scratch and the
                // frames are peeked in after them, starting at offset 10.
                System.arraycopy(scratch.data, 0, tagData, 0, 10)
                input.peekFully(10, framesLength, false, tagData)
                metadata = Id3Decoder(framePredicate).decode(tagLength, tagData)
            } else {
                input.advancePeekPosition(framesLength, false)
            }
            peekedBytes += tagLength
        }
        // Resetting to 0 drops the extra 10 bytes peeked by the pass that found no ID3 header,
        // then moves the peek position past only the whole tags.
        input.peekPosition = 0
        input.advancePeekPosition(peekedBytes, false)
        return metadata
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Key and payload are cleared so pooled entries hold no references. Synchronization guards the
     * shared ArrayDeque, which is not thread-safe by itself. offer on an ArrayDeque always
     * succeeds, so every released entry is kept.
     */
    @Synchronized
    fun release(entry: PoolEntry) {
        entry.key = null
        entry.payload = null
        @Suppress("UNCHECKED_CAST")
        (value as ArrayDeque<PoolEntry>).offer(entry)
    }

    override fun getClip(): ClipData? {
        return (value as ContentInfo).clip
    }

    /**
     * If the reader has no image, null passes through wrapImage and null is returned. Otherwise
     * the image comes back as an ImageProxy.
     */
    override fun acquireLatestImage(): CameraImage? = wrapImage((value as CameraImageReader).acquireLatestImage())

    /**
     * A null resource gives null. Otherwise the resource is wrapped together with the held
     * Resources.
     */
    override fun transcode(resource: Resource?, options: Options?): Resource? {
        if (resource == null) {
            return null
        }
        return LazyDrawableResource(value as Resources, resource)
    }

    override fun close() {
        (value as CameraImageReader).close()
    }

    override fun getImageFormat(): Int {
        return (value as CameraImageReader).getImageFormat()
    }

    /**
     * An impression is reported only when the session's display has both a message and callbacks.
     * The log line and the callback both read session.display again.
     */
    override fun onFinish() {
        val session = value as DisplaySession
        val display = session.display
        if (display.message != null && display.callbacks != null) {
            val current = session.display
            Logging.debug("Impression timer onFinish for: " + (current.message.metadata.campaignName as String))
            (current.callbacks as DisplayCallbacks).impressionDetected()
        }
    }

    override fun clearOnImageAvailableListener() {
        (value as CameraImageReader).clearOnImageAvailableListener()
    }

    /**
     * Returns the smallest Rect covering every corner point. For example, corners (10,20), (30,5)
     * and (25,40) give Rect(10, 5, 30, 40). Null corner points give null, and an empty array
     * leaves left at Int.MAX_VALUE and right at Int.MIN_VALUE.
     */
    override fun getBoundingBox(): Rect? {
        val points = (value as BarcodeData).cornerPoints
        if (points != null) {
            var r = Int.MIN_VALUE
            var l = Int.MAX_VALUE
            var t = Int.MAX_VALUE
            var b = Int.MIN_VALUE
            for (point in points) {
                l = Math.min(l, point.x)
                r = Math.max(r, point.x)
                t = Math.min(t, point.y)
                b = Math.max(b, point.y)
            }
            return Rect(l, t, r, b)
        }
        return null
    }

    override fun getFormat(): Int {
        return (value as BarcodeData).format
    }

    override fun getHeight(): Int { return (value as CameraImageReader).height }

    override fun getWidth(): Int { return (value as CameraImageReader).width }

    override fun getRawValue(): String? { return (value as BarcodeData).rawValue }

    override fun getValueType(): Int { return (value as BarcodeData).valueType }

    override fun onMenuItemSelected(menu: MenuBuilder?, item: MenuItem): Boolean {
        val listener = (value as ActionMenuView).A
        if (listener != null) {
            val toolbar = (listener as ToolbarMenuListener).toolbar as Toolbar
            val handled: Boolean
            if (toolbar.G.a(item)) {
                handled = true
            } else {
                val itemListener = toolbar.I
                handled = if (itemListener != null) {
                    ((itemListener as ToolbarItemListener).owner as ActionBarHost)
                        .windowCallback.callback.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    override fun getSurface(): Surface? {
        return (value as CameraImageReader).getSurface()
    }

    /**
     * Kind 10 builds from the held AssetManager and passes this instance, an AssetFetcherFactory,
     * as the second argument. Any other kind expects a Context and wraps the
     * Integer-to-InputStream loader obtained from the factory.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader {
        when (kind) {
            10 -> {
                val assets = value as AssetManager
                return LocalModelLoader(assets, this, 0)
            }
            else -> {
                val loader = factory.build(Integer::class.java, InputStream::class.java)
                val context = value as Context
                return LocalModelLoader(context, loader)
            }
        }
    }

    /**
     * The caller's listener is not registered directly. A ListenerAdapter holding this instance
     * and the listener is registered instead, with the given executor.
     */
    override fun setOnImageAvailableListener(
        listener: ImageAvailableListener?,
        executor: Executor?
    ) {
        val adapter = ListenerAdapter(this, listener, 7)
        (value as CameraImageReader).setOnImageAvailableListener(adapter, executor)
    }

    /**
     * Uses neither value nor kind and makes a new fetcher for the given manager and path on each
     * call.
     */
    override fun buildFetcher(
        manager: AssetManager?,
        path: String?
    ): com.bumptech.glide.load.data.e_2 = com.bumptech.glide.load.data.j_2(manager, path, 1)

    override fun getMutableConfig(): Config {
        return value as MutableConfig
    }

    /**
     * The throwable is wrapped as a Failure before resuming, so the waiting side receives an error
     * outcome instead of a value.
     */
    override fun onFailure(call: Call, e: Throwable) {
        val failure: Failure = Failures.create(e)
        (value as Continuation).resumeWith(failure)
    }

    /**
     * There are three outcomes. A non-success status resumes with an HttpException failure. A
     * success with a null body resumes with a NullValueException naming the service and method.
     * Any other success resumes with the body. Example message: "Response from Api.getUser was
     * null but response body type was declared as non-null".
     */
    override fun onResponse(call: Call, response: Response) {
        val successful = response.raw.isSuccessful()
        val continuation = value as Continuation
        if (successful) {
            val body = response.body
            if (body == null) {
                val request: Request = call.request()
                // The request's tags map is keyed by class. The !! throws if the request carries
                // no Invocation tag.
                val invocation = Invocation::class.java.cast((request.tags as Map<*, *>)[Invocation::class.java])!!
                continuation.resumeWith(
                    Failures.create(
                        NullValueException(
                            "Response from " + invocation.service.name + "." + invocation.method.name +
                                " was null but response body type was declared as non-null"
                        )
                    )
                )
                return
            }
            continuation.resumeWith(body)
            return
        }
        continuation.resumeWith(Failures.create(HttpException(response)))
    }

    override fun getCornerPoints(): Array<Point?>? {
        return (value as BarcodeData).cornerPoints
    }

    /**
     * Each call builds a new PreviewConfig from the options currently in the held config.
     */
    override fun getUseCaseConfig(): UseCaseConfig {
        return PreviewConfig(OptionsBundle.from(value as MutableConfig))
    }

    /**
     * Reads the task's result bundle in order: registration_id, then unregistered, then error.
     * "RST" becomes INSTANCE_ID_RESET, and any other error text becomes the IOException message. A
     * null bundle, or one with none of these keys, ends in SERVICE_NOT_AVAILABLE; the second case
     * first logs the bundle with a stack trace. The 21 in the builder capacity is the length of
     * "Unexpected response: ".
     */
    @Throws(IOException::class)
    override fun then(task: Task): Any {
        val extras = task.getResult() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        extras.getString("registration_id")?.let { return it }
        extras.getString("unregistered")?.let { return it }
        val error = extras.getString("error")
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        val description = extras.toString()
        Log.w(
            "FirebaseInstanceId",
            Strings.concat(StringBuilder(description.length + 21), "Unexpected response: ", description),
            Throwable()
        )
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    override fun getFlags(): Int {
        return (value as ContentInfo).flags
    }

    override fun getWrapped(): ContentInfo {
        return value as ContentInfo
    }

    override fun toString(): String {
        when (kind) {
            2 -> return (value as Map<*, *>).toString()
            15 -> return "ContentInfoCompat{" + (value as ContentInfo) + "}"
            22 -> {
                val builder = StringBuilder()
                @Suppress("UNCHECKED_CAST")
                val namesAndValues = value as Array<String?>
                val count = namesAndValues.size / 2
                for (i in 0 until count) {
                    var index = i * 2
                    var headerValue: String? = null
                    builder.append(if (index >= 0 && index < namesAndValues.size) namesAndValues[index] else null)
                    builder.append(": ")
                    index++
                    if (index >= 0 && index < namesAndValues.size) {
                        headerValue = namesAndValues[index]
                    }
                    builder.append(headerValue)
                    builder.append("\n")
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Forwards the mode change to v when it is non-null and does nothing otherwise.
     */
    override fun onMenuModeChange(menu: MenuBuilder?) {
        (value as ActionMenuView).v?.onMenuModeChange(menu)
    }

    override fun getSource(): Int {
        return (value as ContentInfo).source
    }

    override fun getMaxImages(): Int { return (value as CameraImageReader).getMaxImages() }

    override fun acquireNextImage(): CameraImage? = wrapImage((value as CameraImageReader).acquireNextImage())

    /**
     * Allows a completer to be attached only once. A second call fails the state check before
     * anything is overwritten. The returned string labels the chain.
     */
    override fun attachCompleter(completer: Completer?): Any {
        val chain = value as futures.FutureChain
        Checks.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
    }

    // True when the geometry lies entirely on the sides of the envelope.
    fun isContainedInBoundary(geometry: Geometry): Boolean {
        // Polygons always return false. A point passes when its x equals minX or maxX, or its y
        // equals minY or maxY; for example, (minX, 7) returns true.
        if (geometry is Polygon) return false
        val envelope = value as Envelope
        if (geometry is GeoPoint) {
            val coordinate = geometry.getCoordinate()
            val x = coordinate.x
            if (x == envelope.minX || x == envelope.maxX) {
                return true
            }
            val y = coordinate.y
            return y == envelope.minY || y == envelope.maxY
        }
        if (geometry is LineString) {
            val coordinates = geometry.points.coordinates
            // Each segment must either be vertical on minX or maxX, or horizontal on minY or maxY.
            // A zero-length segment passes if it lies on any side, and a diagonal segment fails. A
            // line with fewer than two coordinates has no segments and returns true.
            for (i in 0 until coordinates.size - 1) {
                val start = coordinates[i]
                val end = coordinates[i + 1]
                val onBoundary = if (start.x == end.x && start.y == end.y) {
                    start.x == envelope.minX ||
                        start.x == envelope.maxX ||
                        start.y == envelope.minY ||
                        start.y == envelope.maxY
                } else if (start.x == end.x) {
                    start.x == envelope.minX || start.x == envelope.maxX
                } else {
                    start.y == end.y && (start.y == envelope.minY || start.y == envelope.maxY)
                }
                if (!onBoundary) return false
            }
            return true
        }
        // Any other geometry is checked part by part through recursion, and every part must pass.
        // A geometry with no parts returns true.
        for (i in 0 until geometry.getNumGeometries()) {
            if (!isContainedInBoundary(geometry.getGeometryN(i))) return false
        }
        return true
    }

    /**
     * A null or empty list is ignored. The first packet's timestamp is used to find the pending
     * request and remove it, so each request is answered at most once here; with no match, nothing
     * happens. The single-packet check runs before the pose is built. A B1_2 thrown while building
     * is rethrown as DetectionException with code 13 and delivered through setException.
     */
    override fun zza(list: MutableList<zzhv?>?) {
        if (list != null && list.isNotEmpty()) {
            val packetTimestamp = (list[0] as zzhv).zzb()
            a1_2.d("From creating image packet to getting result packet").c(packetTimestamp)
            val pending = (value as PoseDetectorCore).pending
            Preconditions.checkNotNull(pending)
            val request = pending.remove(packetTimestamp) as PendingRequest?
            if (request != null) {
                val source = request.source
                try {
                    Preconditions.checkArgument(
                        "The output of Pose detection contains more than one packet, which is not expected.",
                        list.size == 1
                    )
                    val pose: Pose
                    try {
                        pose = Pose(y0_2.n(zzhy.zze(list[0] as zzhv)))
                    } catch (e: B1_2) {
                        val message = e.message
                        throw DetectionException(message ?: "", 13)
                    }
                    source.setResult(pose)
                    return
                } catch (e: DetectionException) {
                    source.setException(e)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun checkInstantiable(type: Class<*>): String? {
            val modifiers = type.modifiers
            if (Modifier.isInterface(modifiers)) return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + type.name
            if (Modifier.isAbstract(modifiers)) return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + type.name + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class"
            return null
        }

        @JvmStatic
        fun wrapImage(image: CameraImage?): ImageProxy? {
            if (image == null) {
                return null
            }
            val tags = TagBundle.EMPTY
            return ImageProxy(
                image,
                Size(image.width, image.height),
                ImageInfoAdapter(ImageInfo(null, tags, image.getImageInfo().getTimestamp()))
            )
        }
    }
}
