/*
 * Shows the result screen after a lesson or quiz ends. It scores the quiz, then picks the winning
 * or losing texts, award image, promo reward and next-step button. The fragment arguments are
 * copied into fields in onViewCreated, and initUI then builds the whole screen from them. initUI
 * relies on learnViewModel from onCreate and mSoundUtil from onCreateView, so it must run after
 * both. Share draws a layout off-screen into a JPEG and offers it through a chooser. Next hands
 * the result back to the calling activity, and Retry starts LearnActivity again.
 */
package com.renlenor.mybuilder.features.learn

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.hide
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.drips_campaign.BaseFragment
import com.renlenor.mybuilder.features.learn.models.Award
import com.renlenor.mybuilder.features.learn.models.Course
import com.renlenor.mybuilder.features.learn.models.Lesson
import com.renlenor.mybuilder.features.learn.models.Path
import com.renlenor.mybuilder.features.learn.models.Quiz
import com.renlenor.mybuilder.features.profile.awards.AwardsActivity
import com.renlenor.mybuilder.utils.SoundUtil
import com.renlenor.mybuilder.utils.Utils
import com.renlenor.mybuilder.utils.transformation.GrayscaleTransformation
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import kotlinx.android.synthetic.main.fragment_congrats.*
import kotlinx.android.synthetic.main.partial_share_award_quiz.view.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class CongratsFragment : BaseFragment() {
    private var mQuiz: Quiz? = null
    private var mLesson: Lesson? = null
    private var mAward: Award? = null
    /**
     * Holds a Lesson, Course or Path. Any other type leaves bNext with the label from the layout.
     */
    private var mNextStep: Parcelable? = null
    private lateinit var learnViewModel: LearnViewModel
    private lateinit var mSoundUtil: SoundUtil
    /**
     * Picasso calls this once the award image is in ivQuizOutcome, and only then is share enabled.
     * createAndSaveFile casts that view's drawable to BitmapDrawable, so it needs the image to be
     * loaded first. Load errors are only printed.
     */
    val awardCb = object : Callback {
        override fun onSuccess() {
            bShare.isEnabled = true
        }

        override fun onError(e: Exception?) {
            e?.printStackTrace()
        }

    }

    /**
     * Both factories store the lesson and next step under the same keys. One adds a quiz and the
     * other adds an award, and initUI takes different branches depending on which one is present.
     */
    companion object {
        fun newInstance(lesson: Lesson, quiz: Quiz, nextStep: Parcelable?): CongratsFragment {
            val fragment = CongratsFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("extra:quiz", quiz)
                putParcelable("extra:lesson", lesson)
                putParcelable("extra:next:step", nextStep)
            }
            return fragment
        }

        fun newInstance(lesson: Lesson, award: Award, nextStep: Parcelable?): CongratsFragment {
            val fragment = CongratsFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("extra:award", award)
                putParcelable("extra:lesson", lesson)
                putParcelable("extra:next:step", nextStep)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so isRetaking, retakeQuizAnswers and the
        // selected lesson are shared with the activity's other screens. activity!! throws if the
        // fragment is not attached.
        learnViewModel = ViewModelProviders.of(activity!!).get(LearnViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_congrats, container, false)

        mSoundUtil = SoundUtil(activity)
        // Registering SoundUtil as a lifecycle observer ties it to this fragment's lifecycle. It
        // must exist before initUI plays the congratulations sound.
        lifecycle.addObserver(mSoundUtil)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments, no field is set and initUI never runs, so the layout keeps
        // its default state.
        arguments?.apply {
            mQuiz = getParcelable("extra:quiz")
            mLesson = getParcelable("extra:lesson")
            mAward = getParcelable("extra:award")
            mNextStep = getParcelable("extra:next:step")
            learnViewModel.lessonToReport = mLesson

            // When no award was passed in, the lesson's own award is used, so a quiz result can
            // still show an award.
            if (mAward == null) mAward = mLesson?.award
            initUI()
        }

        updateMenu(view, "")
    }

    private fun initUI() {
        var isQuizWon = true

        if (mQuiz != null) {

            val score: Int

            // A retake reuses the count stored in the view model instead of recounting the answers
            // on the quiz.
            if (learnViewModel.isRetaking) {
                score = learnViewModel.retakeQuizAnswers
            } else {
                // Counts every answer that is both correct and selected by the user, across all
                // questions.
                var s = 0
                for (question in mQuiz!!.quiz_questions) {
                    for (answer in question.quiz_answers) {
                        if (answer.correct) {
                            if (answer.user_selected) {
                                s++
                            }
                        }
                    }
                }
                score = s
            }

            // The quiz is won only when the score equals the number of questions. Example: 3
            // questions with 2 scored is a loss, the hint fills QUESTION_COUNT with 1, and tvScore
            // is formatted with 2 and 3.
            isQuizWon = score == mQuiz!!.quiz_questions.size

            if (isQuizWon) {
                tvCongratulationsLabel.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
                tvCongratulationsLabel.text =
                    LocalizationManager.translate(getString(R.string.learn_quiz_congratulations))
                val award = mAward
                // The award template also fills AWARD_TITLE; the plain template fills only
                // LESSON_TITLE. Both need mLesson to be non-null.
                tvQuizHint.text = if (award != null) {
                    LocalizationManager.translate(getString(R.string.learn_quiz_complete_award_label))
                        .replace("LESSON_TITLE", mLesson!!.title)
                        .replace("AWARD_TITLE", award.title)
                } else {
                    LocalizationManager.translate(getString(R.string.learn_quiz_complete_label))
                        .replace("LESSON_TITLE", mLesson!!.title)
                }
            } else {
                tvCongratulationsLabel.text =
                    LocalizationManager.translate(getString(R.string.learn_quiz_score_title))
                tvQuizHint.text =
                    LocalizationManager.translate(getString(R.string.learn_quiz_retry_label))
                        .replace("QUESTION_COUNT", (mQuiz!!.quiz_questions.size - score).toString())
            }

            tvScore.text =
                getString(R.string.learn_quiz_score, score, mQuiz!!.quiz_questions.size)
        }

        // A lesson finished without a quiz but with an award counts as a win. There is no score to
        // show, so tvScore is removed.
        if (mQuiz == null && mAward != null) {
            tvCongratulationsLabel.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            tvCongratulationsLabel.text =
                LocalizationManager.translate(getString(R.string.learn_quiz_congratulations))
            tvQuizHint.text = LocalizationManager.translate(getString(R.string.learn_lesson_complete_label))
                .replace("LESSON_TITLE", mLesson!!.title)
            tvScore.gone()
        }

        if (mAward != null) {
            tvAwardName.show()
            tvAwardName.text = mAward!!.title
            ivQuizOutcome.setOnClickListener { onAwardWallClick() }
        } else {
            tvAwardName.gone()
            // Without an award, share is removed, because getShareLabel and createAndSaveFile both
            // dereference mAward.
            bShare.gone()
        }

        // Winning with an award loads the remote image and plays the sound. Winning without one
        // shows a local icon tinted with the accent color.
        if (isQuizWon) {
            if (mAward != null) {
                Picasso
                    .get()
                    .load(mAward!!.image_url)
                    .into(ivQuizOutcome, awardCb)
                mSoundUtil.playSound(R.raw.congratulations, 1f)
            } else {
                ivQuizOutcome.setImageResource(R.drawable.ic_quiz_complete)
                ivQuizOutcome.setColorFilter(
                    Color.parseColor(ThemeManager.ACCENT_COLOR()),
                    android.graphics.PorterDuff.Mode.SRC_ATOP
                )
            }
        } else {
            // On a loss the award image is shown in grayscale. Share, next and stars are removed
            // and the retry controls are shown.
            if (mAward != null) {
                Picasso
                    .get()
                    .load(mAward!!.image_url)
                    .transform(GrayscaleTransformation())
                    .into(ivQuizOutcome)
            } else {
                ivQuizOutcome.setImageResource(R.drawable.ic_quiz_fail)
            }

            bShare.gone()
            bNext.gone()
            stars.gone()
            llRetryContainer.show()
        }

        val reward = mAward?.reward
        if (reward != null) {
            cvPromo.show()
            // reward.percentage is a fraction: 0.15 becomes "15% " followed by the translated off
            // text.
            tvPercentage.text =
                "${(reward.percentage * 100).toInt()}% " + LocalizationManager.translate(getString(R.string.off))

            // The promo code is revealed and the shop link shown only on a win. A loss shows just
            // the description and tints the star gray.
            if (isQuizWon) {
                tvShop.show()

                tvShop.setOnClickListener(ShopClickListener(reward, this, isQuizWon))
                // Assumes ivReward's drawable from the layout is a LayerDrawable. Only layer 0 is
                // tinted.
                val rewardDrawable: LayerDrawable =
                    ivReward.drawable as LayerDrawable
                val star: Drawable = rewardDrawable.getDrawable(0)
                star.setColorFilter(
                    Color.parseColor(ThemeManager.ACCENT_COLOR()),
                    PorterDuff.Mode.SRC_ATOP
                )

                tvRewardDescription.text =
                    getString(R.string.learn_promo_code_shown, reward.promo_code, reward.description)
            } else {
                tvShop.hide()

                val rewardDrawable: LayerDrawable =
                    ivReward.drawable as LayerDrawable
                val star: Drawable = rewardDrawable.getDrawable(0)
                star.setColorFilter(Color.parseColor("#929292"), PorterDuff.Mode.SRC_ATOP)

                tvRewardDescription.text =
                    getString(R.string.learn_promo_code_hidden, reward.description)
            }
        } else {
            cvPromo.gone()
        }

        // bNext is shown only on a win; a loss already removed it above. Its label follows the
        // type of the next step.
        if (mNextStep != null) {
            if (isQuizWon) {
                bNext.show()
            }
            when (mNextStep) {
                is Lesson -> bNext.text = LocalizationManager.translate(getString(R.string.learn_next_lesson))
                is Course -> bNext.text = LocalizationManager.translate(getString(R.string.learn_next_course))
                is Path -> bNext.text = LocalizationManager.translate(getString(R.string.learn_next_path))
            }
        } else {
            bNext.gone()
        }

        // The file name comes from the view model's selected lesson, e.g. "award_lesson" + uuid +
        // ".jpg" in the "images" cache dir. A null lesson gives "award_lessonnull.jpg".
        bShare.setOnClickListener {
            val lesson = learnViewModel.getSelectedLesson().value
            val name = "award_lesson" + lesson?.uuid
            val f =
                File(Utils.getDiskCacheDir(activity, "images"), "$name.jpg")
            createAndSaveFile(f)

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"

            // The file is passed as a content URI from FileProvider, using the authority stored in
            // the fileprovider string resource.
            intent.putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    activity!!,
                    activity!!.getString(R.string.fileprovider), f
                )
            )

            startActivity(Intent.createChooser(intent, LocalizationManager.translate(getString(R.string.share))))
        }

        bNotNow.setOnClickListener(NotNowClickListener(this))
        bNotNow.isSelected = true
        bRetry.setOnClickListener { onRetryClick() }
        // Returns the next step and the lesson to the caller as RESULT_OK, then closes the
        // activity. The caller decides where to go next.
        bNext.setOnClickListener {
            activity?.let {
                val intent = Intent().apply {
                    putExtra("extra:next:step", mNextStep)
                    putExtra("extra:lesson", mLesson)
                }
                it.setResult(Activity.RESULT_OK, intent)
            }
            activity?.finish()
        }
    }

    /**
     * Opens the awards screen sliding up from the bottom while this screen stays in place.
     */
    private fun onAwardWallClick() {
        val intent = Intent(activity, AwardsActivity::class.java)
        startActivity(intent)
        activity!!.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
    }

    /**
     * Finishes the current activity and starts LearnActivity with the same lesson and next step,
     * so the lesson is taken again.
     */
    internal fun onRetryClick() {
        activity?.finish()

        val intent = Intent(activity, LearnActivity::class.java).apply {
            putExtra("extra:lesson", mLesson)
            putExtra("extra:next:step", mNextStep)
        }
        startActivity(intent)
        activity!!.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
    }

    override fun onPause() {
        // Progress is saved to file on every pause except during a retake, so a retake does not
        // overwrite stored progress.
        if (!learnViewModel.isRetaking) {
            learnViewModel.saveUserProgressToFile(activity!!)
        }
        super.onPause()
    }

    /**
     * Uses the quiz template when a quiz exists, otherwise the lesson template. It then fills
     * USER_NAME with first and last name, plus LESSON_TITLE and AWARD_TITLE. It is only reached
     * from share, which is removed when there is no award.
     */
    private fun getShareLabel(): String {
        return (
                (if (mQuiz != null)
                    LocalizationManager.translate(getString(R.string.learn_quiz_complete_share_award_label))
                else
                    null
                        )
                    ?: LocalizationManager.translate(getString(R.string.learn_lesson_complete_share_award_label))
                )
            .replace("USER_NAME", UserManager.getFirstName() + " " + UserManager.getLastName())
            .replace("LESSON_TITLE", mLesson!!.title)
            .replace("AWARD_TITLE", mAward!!.title)
    }

    // Renders the share layout off-screen and writes it to the given file as a JPEG
    private fun createAndSaveFile(f: File) {
        val sharedView =
            LayoutInflater.from(context).inflate(R.layout.partial_share_award_quiz, null)

        val container = sharedView.rlResponsiveContainer

        Utils.getScreenHeightPixels(activity)

        sharedView.tvAwardHint.text = getShareLabel()
        sharedView.tvAwardName.text = mAward!!.title
        // Copies the shown award bitmap through PNG bytes into a new bitmap for ivAward. The cast
        // fails unless ivQuizOutcome currently holds a BitmapDrawable.
        val bm = ivQuizOutcome.drawable as BitmapDrawable
        val b = bm.bitmap
        val byteArrayOutputStream = ByteArrayOutputStream()
        b.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val array = byteArrayOutputStream.toByteArray()
        sharedView.ivAward.setImageBitmap(
            BitmapFactory.decodeByteArray(
                array,
                0,
                array.size
            )
        )

        // The first layout gives the detached view the on-screen container's size. That size is
        // then used for an exact measure, and a second layout positions the children.
        sharedView.layout(
            0, 0, llCongratulationsContainer.width,
            llCongratulationsContainer.height
        )
        val measuredWidth: Int = sharedView.width
        val measuredHeight: Int = sharedView.height
        sharedView.measure(
            View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY)
        )
        sharedView.layout(0, 0, sharedView.measuredWidth, sharedView.measuredHeight)


        // Draws only rlResponsiveContainer, at its laid-out size, into an ARGB_8888 bitmap.
        val bitmap = Bitmap.createBitmap(
            container.width, container.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        container.draw(canvas)

        try {
            // Any old file is deleted so the JPEG is written fresh. Write errors are only printed,
            // and the share intent is still sent with the file.
            if (f.exists()) {
                f.delete()
            }

            f.createNewFile()
            val out = FileOutputStream(f)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
