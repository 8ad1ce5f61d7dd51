/*
 * Renders a lesson as a RecyclerView list whose rows are text, quotes, headers, lists, images,
 * carousels, video, PDF, audio and link buttons. getItemViewType maps each section's section_type
 * string to a view-type constant, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder back and hands the section's matching content object to one
 * bind helper. Media rows open other activities when tapped, but audio rows play nothing
 * themselves: they publish play taps, scrub positions and rebound holders through three subjects
 * that the hosting screen subscribes to. playingSection, isPlaying and scrubbedTo are shared by
 * every audio row and are read again on each bind.
 */
package com.renlenor.mybuilder.features.learn.adapters

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.cast.framework.CastButtonFactory
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.image_viewer.ImageActivity
import com.renlenor.mybuilder.features.learn.models.LessonButton
import com.renlenor.mybuilder.features.learn.models.LessonCarousel
import com.renlenor.mybuilder.features.learn.models.LessonHeader
import com.renlenor.mybuilder.features.learn.models.LessonImageSection
import com.renlenor.mybuilder.features.learn.models.LessonOrderedList
import com.renlenor.mybuilder.features.learn.models.LessonPDF
import com.renlenor.mybuilder.features.learn.models.LessonQuote
import com.renlenor.mybuilder.features.learn.models.LessonSection
import com.renlenor.mybuilder.features.learn.models.LessonText
import com.renlenor.mybuilder.features.learn.models.LessonUnorderedList
import com.renlenor.mybuilder.features.learn.models.LessonVideo
import com.renlenor.mybuilder.features.pdf_viewer.PdfActivity
import com.renlenor.mybuilder.features.videoplayer.VideoActivity
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import com.renlenor.mybuilder.ui.widgets.CarouselWrappingViewPager
import com.renlenor.mybuilder.ui.widgets.ToggleButton
import com.renlenor.mybuilder.utils.ImageUtils
import com.renlenor.mybuilder.utils.Utils
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * items is indexed directly by adapter position, and mediaUrlPrefix is put in front of the
 * relative media paths that sections carry before anything is loaded or opened.
 */
class LessonAdapter(val ctx: Context, val items: List<LessonSection>, val mediaUrlPrefix: String,
                    val lessonTitle: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * translateSectionType returns 0 for an unknown type string, and 0 is not among these
     * constants. onCreateViewHolder then falls back to the text layout, while onBindViewHolder has
     * no branch for 0, so such a row is created but never bound.
     */
    companion object {
        const val VIEW_TEXT = 1
        const val VIEW_QUOTE = 2
        const val VIEW_IMAGE = 3
        const val VIEW_AUDIO = 4
        const val VIEW_VIDEO = 5
        const val VIEW_CAROUSEL = 6
        const val VIEW_PDF = 7
        const val VIEW_ORDERED_LIST = 8
        const val VIEW_BUTTON = 9
        const val VIEW_UNORDERED_LIST = 10
        const val VIEW_HEADER = 11
    }

    /**
     * isPlaying is one flag for the whole adapter, so every audio row that is bound while it is
     * true shows the pause icon. A change only appears once a row is rebound.
     */
    var isPlaying = false
    /**
     * Holds the id of the section whose play button was tapped last. It starts at 0, so a section
     * whose id is 0 already passes the playing checks in bindAudio before any tap.
     */
    private var playingSection = 0
    /**
     * Emits the full audio URL together with the tapped row's holder, which lets the host start
     * playback and drive that row's views.
     */
    private val mPlayClick = PublishSubject.create<Pair<String, LessonAudioViewHolder>>()
    private val scrubTo =  PublishSubject.create<Int>()
    private val playingHolderSubject =  PublishSubject.create<LessonAudioViewHolder>()
    /**
     * Holds the seek bar progress between onProgressChanged and onStopTrackingTouch, so only the
     * final position is published when the finger lifts.
     */
    private var scrubbedTo = 0

    /**
     * These three getters expose the subjects as read-only Observables, so only this adapter can
     * emit on them.
     */
    val playClick: Observable<Pair<String, LessonAudioViewHolder>>
        get() = mPlayClick

    val scrub: Observable<Int>
        get() = scrubTo

    val playingHolder: Observable<LessonAudioViewHolder>
        get() = playingHolderSubject

    /**
     * None of the holders keeps view references. Every bind helper looks up its views with
     * findViewById on itemView each time it runs.
     */
    class LessonTextViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class LessonQuoteViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class LessonImageViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class LessonAudioViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class LessonVideoViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class LessonCarouselViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class LessonPDFViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class LessonButtonViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class LessonOrderedListViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class LessonUnorderedListViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class LessonHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TEXT -> {
                return LessonTextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_text, parent, false))
            }
            VIEW_QUOTE -> {
                return LessonQuoteViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_quote, parent, false))
            }
            VIEW_IMAGE -> {
                return LessonImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_image, parent, false))
            }
            VIEW_AUDIO -> {
                return LessonAudioViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_audio, parent, false))
            }
            VIEW_VIDEO -> {
                return LessonVideoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_video, parent, false))
            }
            VIEW_CAROUSEL -> {
                return LessonCarouselViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_carousel, parent, false))
            }
            VIEW_PDF -> {
                return LessonPDFViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_pdf, parent, false))
            }
            VIEW_ORDERED_LIST -> {
                return LessonOrderedListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_ordered_list, parent, false))
            }
            VIEW_BUTTON -> {
                return LessonButtonViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_button, parent, false))
            }
            VIEW_UNORDERED_LIST -> {
                return LessonUnorderedListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_unordered_list, parent, false))
            }
            VIEW_HEADER -> {
                return LessonHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_header, parent, false))
            }
        }

        /**
         * Any view type not matched above, including 0 for an unknown section type, gets the text
         * layout.
         */
        return LessonTextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_text, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The casts hold because getItemViewType also chose the holder class in onCreateViewHolder.
     * Each helper receives the section's sub-object for its type, but audio receives the whole
     * section because it needs the section id.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        val section = items[position]
        when (type) {
            VIEW_TEXT -> bindText(holder as LessonTextViewHolder, section.lessonText)
            VIEW_QUOTE -> bindQuote(holder as LessonQuoteViewHolder, section.lessonQuote)
            VIEW_IMAGE -> bindImage(holder as LessonImageViewHolder, section.lessonImage)
            VIEW_AUDIO -> bindAudio(holder as LessonAudioViewHolder, section)
            VIEW_VIDEO -> bindVideo(holder as LessonVideoViewHolder, section.lessonVideo)
            VIEW_CAROUSEL -> bindCarousel(holder as LessonCarouselViewHolder, section.lessonCarousel)
            VIEW_PDF -> bindPDF(holder as LessonPDFViewHolder, section.lessonPDF)
            VIEW_ORDERED_LIST -> bindOrderedList(holder as LessonOrderedListViewHolder, section.lessonOrderedList)
            VIEW_BUTTON -> bindButton(holder as LessonButtonViewHolder, section.lessonButton)
            VIEW_UNORDERED_LIST -> bindUnorderedList(holder as LessonUnorderedListViewHolder, section.lessonUnorderedList)
            VIEW_HEADER -> bindHeader(holder as LessonHeaderViewHolder, section.lessonHeader)
        }
    }

    /**
     * isGif is a substring test, so "a.gif?w=200" counts as a GIF. The same URL is passed as both
     * the display path and the download path to ImageActivity.
     */
    private fun bindImage(holder: LessonImageViewHolder, image: LessonImageSection) {
        val url = getUrl(image.image.image_url)
        val isGif = url.contains(".gif")
        ImageUtils.displayImage(ctx, isGif, url, holder.itemView.findViewById<ImageView>(R.id.ivImage), null)
        // The listener is set again on every bind, so a recycled row opens the image it is showing
        // now and not the one it showed before.
        holder.itemView.findViewById<ImageView>(R.id.ivImage).setOnClickListener {
            ctx.startActivity(Intent(ctx, ImageActivity::class.java).apply {
                putExtra("image_path", url)
                putExtra("path_to_download", url)
                putExtra("is_gif", isGif)
                putExtra("download_asset", false)
                putExtra("from_learn", true)
            })
        }
    }

    /**
     * With NO_CACHE and NO_STORE, Picasso neither reads nor writes its memory cache, so the
     * thumbnail is fetched again on every bind.
     */
    private fun bindVideo(holder: LessonVideoViewHolder, video: LessonVideo) {
        Picasso.get()
            .load(mediaUrlPrefix + video.thumbnail_url)
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .into(holder.itemView.findViewById<ImageView>(R.id.ivImage))

        holder.itemView.findViewById<ImageView>(R.id.ivImage).setOnClickListener {
            VideoActivity.openStream(ctx, mediaUrlPrefix + video.stream_url, null)
        }
    }

    /**
     * The click listener captures the pdf object and only reads it when tapped. The prefixing
     * below therefore runs before any tap, and PdfActivity always receives the full URLs.
     */
    private fun bindPDF(holder: LessonPDFViewHolder, pdf: LessonPDF) {
        holder.itemView.findViewById<RelativeLayout>(R.id.llPDFContainer).setOnClickListener {
            ctx.startActivity(Intent(ctx, PdfActivity::class.java).apply {
                putExtra("extra_lesson_section", pdf)
                putExtra("extra:lesson:title", lessonTitle)
            })
        }

        // the section object is kept across binds, so prefix only once
        if (pdf.source_url?.startsWith(mediaUrlPrefix) != true) pdf.source_url = mediaUrlPrefix + pdf.source_url
        if (pdf.thumbnail_url?.startsWith(mediaUrlPrefix) != true) pdf.thumbnail_url = mediaUrlPrefix + pdf.thumbnail_url

        Picasso.get()
            .load(pdf.thumbnail_url)
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .into(holder.itemView.findViewById<ImageView>(R.id.ivPdfPreview))
    }

    /**
     * The accent colour is read from ThemeManager on every bind, so a theme change shows up on
     * rebind. Color.parseColor throws IllegalArgumentException if that string cannot be parsed.
     */
    private fun bindQuote(holder: LessonQuoteViewHolder, quote: LessonQuote) {
        holder.itemView.findViewById<View>(R.id.left_bg).backgroundTintList = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        holder.itemView.findViewById<TextView>(R.id.tvQuoteContent).text = quote.content
    }

    /**
     * The content is HTML. LinkMovementMethod makes the resulting link spans respond to taps,
     * which a plain TextView does not do.
     */
    private fun bindText(holder: LessonTextViewHolder, text: LessonText) {
        holder.itemView.findViewById<TextView>(R.id.tvContent).text = Utils.fromHtml(text.content)
        holder.itemView.findViewById<TextView>(R.id.tvContent).movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindHeader(holder: LessonHeaderViewHolder, header: LessonHeader) {
        holder.itemView.findViewById<TextView>(R.id.tvHeader).text = header.content
    }

    /**
     * Binds one audio row. Playback itself lives with the host, which reacts to the emissions made
     * here.
     */
    private fun bindAudio(holder: LessonAudioViewHolder, section: LessonSection) {
        // When the row of the playing section is bound again, for example after scrolling it back
        // into view, its new holder is published so the host sends time and progress updates to
        // the view now on screen.
        if (playingSection == section.id) {
            playingHolderSubject.onNext(holder)
        }

        // Both times are reset to the default string on each bind. Only the host, which holds the
        // current holder, can write the real values.
        holder.itemView.findViewById<TextView>(R.id.tvCurrentTime).text = ctx.getString(R.string.default_audio_time)
        holder.itemView.findViewById<TextView>(R.id.tvTotalTime).text = ctx.getString(R.string.default_audio_time)

        if (isPlaying) {
            holder.itemView.findViewById<ImageView>(R.id.ivPlay).setImageResource(R.drawable.ic_mini_player_pause)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.ivPlay).setImageResource(R.drawable.ic_mini_player_play)
        }

        CastButtonFactory.setUpMediaRouteButton(ctx, holder.itemView.findViewById<MediaRouteButton>(R.id.ivCast))
        // The section id is recorded before emitting, so the scrubber guards below accept events
        // from this row from then on.
        holder.itemView.findViewById<ImageView>(R.id.ivPlay).setOnClickListener {
            playingSection = section.id
            mPlayClick.onNext(Pair(mediaUrlPrefix + section.lessonAudio.source_url, holder))
        }
        // Progress changes are recorded whether or not fromUser is set, so updates made by code on
        // the playing row's bar also overwrite scrubbedTo.
        holder.itemView.findViewById<SeekBar>(R.id.scrubber).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (playingSection == section.id) {
                    scrubbedTo = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (playingSection == section.id) {
                    scrubTo.onNext(scrubbedTo)
                }
            }
        })
    }

    /**
     * A new CarouselAdapter is built on every bind, and the "IMAGE_NUMBER"/"TOTAL_IMAGES"
     * placeholders in the translated string are filled with a 1-based page and the page count. For
     * example, page index 2 of 5 gives "3" and "5".
     */
    private fun bindCarousel(holder: LessonCarouselViewHolder, carousel: LessonCarousel) {
        val pager = holder.itemView.findViewById<CarouselWrappingViewPager>(R.id.vpCarousel)
        val adapter = CarouselAdapter(ctx, carousel, mediaUrlPrefix)
        val totalImages = adapter.count
        
        val presetText = LocalizationManager.translate(ctx.getString(R.string.learn_lesson_gallery_count))
                .replace("IMAGE_NUMBER", "1")
                .replace("TOTAL_IMAGES", "$totalImages")
        holder.itemView.findViewById<TextView>(R.id.tvGalleryCount).text = presetText

        // The counter is rewritten on each page selection from the same template, using the
        // position captured when the page is selected.
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                holder.itemView.findViewById<TextView>(R.id.tvGalleryCount).text = LocalizationManager.translate(ctx.getString(R.string.learn_lesson_gallery_count))
                        .replace("IMAGE_NUMBER", "${position + 1}")
                        .replace("TOTAL_IMAGES", "$totalImages")
            }
        })

        val pageMargin = ctx.resources.getDimension(R.dimen.carousel_page_margin).toInt()
        val carouselPadding = ctx.resources.getDimension(R.dimen.carousel_partial_width).toInt()
        pager.adapter = adapter
        pager.pageMargin = pageMargin
        pager.clipToPadding = false
        // With the limit equal to the page count, every page stays attached instead of being
        // destroyed when it scrolls out of range.
        pager.offscreenPageLimit = adapter.count
        // sum of carousel padding + page margin
        val fullPadding = carouselPadding + pageMargin
        pager.pageMargin = pageMargin
        pager.setPadding(fullPadding, Utils.dpToPx(16), fullPadding, 0)
    }

    /**
     * isSelected is set to true on every bind, whatever state a recycled view had before. Tapping
     * opens button.url in WebsiteActivity.
     */
    private fun bindButton(holder: LessonButtonViewHolder, button: LessonButton) {
        holder.itemView.findViewById<ToggleButton>(R.id.bButton).text = button.content
        holder.itemView.findViewById<ToggleButton>(R.id.bButton).isSelected = true

        holder.itemView.findViewById<ToggleButton>(R.id.bButton).setOnClickListener {
            WebsiteActivity.openWebsite(ctx, button.url)
        }
    }

    /**
     * Numbering starts at 1. A newline is added both before every item after the first and after
     * every item but the last, so ["a","b"] becomes "1. a\n\n2. b", with a blank line between
     * items. An empty list gives "".
     */
    private fun bindOrderedList(holder: LessonOrderedListViewHolder, orderedList: LessonOrderedList) {
        var builder = ""
        orderedList.content.forEachIndexed { index: Int, item: String ->
            if (index > 0) builder += "\n"

            builder += "${(index + 1)}. $item"
            if (index < orderedList.content.size - 1) builder += "\n"
        }

        holder.itemView.findViewById<TextView>(R.id.tvOrderedList).text = builder
    }

    /**
     * Unlike the ordered list, only a leading newline is added, so ["a","b"] becomes "• a\n• b"
     * with no blank line. An empty list gives "".
     */
    private fun bindUnorderedList(holder: LessonUnorderedListViewHolder, unorderedList: LessonUnorderedList) {
        var builder = ""
        unorderedList.content.forEachIndexed { index: Int, item: String ->
            if (index > 0) builder += "\n"

            builder += "\u2022 $item"
        }

        holder.itemView.findViewById<TextView>(R.id.tvUnorderedList).text = builder
    }

    /**
     * section_type is force-unwrapped, so a section without a type throws NullPointerException
     * here.
     */
    override fun getItemViewType(position: Int): Int {
        val translated = translateSectionType(items[position].section_type!!)
        // special case when an image collection has a single image
        if (translated == VIEW_CAROUSEL && items[position].lessonCarousel.images.size == 1) {
            return VIEW_IMAGE
        }
        return translated
    }

    /**
     * Maps the type strings exactly, so a change in case or spelling falls through to 0.
     */
    fun translateSectionType(sectionType: String) : Int {
        return when(sectionType) {
            "paragraph" -> VIEW_TEXT
            "pull_quote" -> VIEW_QUOTE
            "audio" -> VIEW_AUDIO
            "video" -> VIEW_VIDEO
            "image_collection" -> VIEW_CAROUSEL
            "pdf" -> VIEW_PDF
            "ordered_list" -> VIEW_ORDERED_LIST
            "cta_button" -> VIEW_BUTTON
            "unordered_list" -> VIEW_UNORDERED_LIST
            "header" -> VIEW_HEADER
            else -> 0
        }
    }
}
