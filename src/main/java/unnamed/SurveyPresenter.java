/*
 * Presents a survey in answer to a Flutter method-channel call, then replies to that call. The b
 * callback takes the lock on SurveyController.showing and runs a chain of checks on the
 * SurveyRequest: already showing, expired or stale data, finishing or destroyed activity, empty
 * payload, unsupported surface or prompt style, and wear-only question rules. Most rejections
 * remove the data, pass an integer to builder.ac, report the SurveyShowEvent through the shared
 * SurveyController and leave the labeled block. On success the data, event sink and account name
 * go into the controller's shared state, and a SurveyAnswer is built. The survey then either
 * starts a wear activity or adds a prompt dialog fragment. The Flutter result gets a success reply
 * after any normal pass through b, and an error reply from a.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements jhn through its two overrides: b runs the presentation and a forwards a failure, and
 * both end by replying on the stored result.
 */
final class SurveyPresenter implements jhn {
    /**
     * Flutter reply for the presentSurvey call, answered once per call of b or a.
     */
    final MethodChannel.Result result;
    /**
     * Supplies the data, context (cast to Activity and Context below), account, event sink,
     * surface type and prompt type that b reads; nothing here writes to it.
     */
    final SurveyRequest request;

    /**
     * Stores both references without checks; a null request fails only when b dereferences it.
     */
    public SurveyPresenter(SurveyRequest request, MethodChannel.Result result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public final void b(Object surveyClient) {
        SurveyClient client = (SurveyClient) surveyClient;
        // Shared singleton whose data, event sink, account name, key values and per-id maps in
        // state are written below, all while this method holds the showing lock.
        SurveyController instance = SurveyController.instance;
        // The same ShowOutcome goes to every report call, whichever branch ends the block.
        ShowOutcome showOutcome = new ShowOutcome();
        SurveyRequest surveyRequest = this.request;
        AtomicBoolean atomicBoolean = SurveyController.showing;
        // Locking on the showing flag serializes concurrent calls of b, so the already-showing
        // check and the state writes that follow cannot interleave with another presentation.
        synchronized (atomicBoolean) {
            // Every rejection and every success leaves this label through break or by falling off
            // its end, so control always reaches the single result.success call after the lock is
            // released.
            present: {
                // Each field write below first calls builder.t() when builder.b.B() is false, then
                // assigns fields on the SurveyShowEvent held in builder.b.
                kvp builder = SurveyShowEvent.DEFAULT.m();
                ((Integer) surveyRequest.flag).intValue();

                if (!builder.b.B()) {
                    builder.t();
                }
                SurveyShowEvent surveyShowEvent = (SurveyShowEvent) builder.b;
                // Bit 0 of bitField0 is set along with eventId, just as bits 1 and 2 are set with
                // surfaceType and promptType below.
                surveyShowEvent.bitField0 |= 1;
                surveyShowEvent.eventId = 340;
                SurveyConfig surveyConfig = SurveyFlags.config;

                // Surface and prompt fields are recorded only when this flag check passes;
                // otherwise the event carries just its event id.
                if (SurveyFlags.isEnabled(PackageUtil.isWearPackage(SurveyFlags.context))) {
                    Object presentationSurface = surveyRequest.surfaceType;
                    if (presentationSurface != null) {
                        int presentationSurfaceNum = ((PresentationSurface) presentationSurface).ordinal();
                        // Maps the surface ordinal to a number: 0 gives 3, 1 gives 4, 2 gives 2
                        // and any other ordinal gives 0. For example, a surface with ordinal 1
                        // stores EnumUtil.fromNumber(4).
                        int i22 = presentationSurfaceNum != 0 ? presentationSurfaceNum != 1 ? presentationSurfaceNum != 2 ? 0 : 2 : 4 : 3;

                        if (!builder.b.B()) {
                            builder.t();
                        }
                        SurveyShowEvent surveyShowEvent3 = (SurveyShowEvent) builder.b;
                        surveyShowEvent3.surfaceType = EnumUtil.fromNumber(i22);
                        surveyShowEvent3.bitField0 |= 1 << 1;
                    }
                    Object promptType = surveyRequest.promptType;
                    if (promptType != null) {
                        int promptTypeNum = ((PromptType) promptType).ordinal();
                        // Prompt ordinal 0 maps to 4, 1 maps to 3 and any other ordinal maps to 0,
                        // so the numbers run opposite to the ordinals.
                        int i1 = promptTypeNum != 0 ? promptTypeNum != 1 ? 0 : 3 : 4;

                        if (!builder.b.B()) {
                            builder.t();
                        }
                        SurveyShowEvent surveyShowEvent4 = (SurveyShowEvent) builder.b;
                        surveyShowEvent4.promptType = EnumUtil.fromNumber(i1);
                        surveyShowEvent4.bitField0 |= 1 << 2;
                    }
                }
                // If a presentation is already marked as showing, this request is dropped: its
                // data is removed and 8 is passed to builder.ac, before the shared data or event
                // sink is touched.
                if (SurveyController.showing.get()) {
                    long showingMaxAgeMs = SurveyUtils.MAX_AGE_MS;
                    instance.removeData((SurveyData) surveyRequest.data);
                    builder.ac(8);
                    instance.report((SurveyShowEvent) builder.q(), showOutcome, (Context) surveyRequest.context);
                    break present;
                }
                SurveyData surveyData = (SurveyData) surveyRequest.data;
                // The request's data, and its event sink below, replace the controller's current
                // ones before any of the remaining checks run.
                instance.data = surveyData;
                PopupMode popupMode = PopupMode.POPUP;
                SurveyState surveyState = instance.state;
                // Data without an id is not stored in dataById or popupById; data with an id is
                // stored in both, with PopupMode.POPUP.
                if (surveyData.id() == null) {
                    long missingIdMaxAgeMs = SurveyUtils.MAX_AGE_MS;
                } else {
                    surveyState.dataById.put(surveyData.id(), surveyData);
                    surveyState.popupById.put(surveyData.id(), popupMode);
                }
                // The event sink is registered under the id and also kept as the controller's
                // single current sink, so each later request replaces it.
                instance.state.eventSinkById.put(surveyData.id(), surveyRequest.eventSink);

                instance.eventSink = (EventSink) surveyRequest.eventSink;

                final Object activity = surveyRequest.context;
                TimeSource clock = instance.clock;
                long timestamp = surveyData.timestamp;
                long expiryMaxAgeMs = SurveyUtils.MAX_AGE_MS;

                // Data older than SurveyUtils.MAX_AGE_MS is cancelled with 9. The comparison is
                // strict, so data exactly MAX_AGE_MS old still passes. For example, if MAX_AGE_MS
                // were 500 and the timestamp 1000, a current time of 1500 passes and 1501 is
                // rejected.
                if (TimeSource.now().toEpochMilli() - timestamp > SurveyUtils.MAX_AGE_MS) {

                    Log.w("SurveyController", "Cancelling show request since SurveyData was expired.");
                    instance.removeData(surveyData);
                    builder.ac(9);
                    instance.report((SurveyShowEvent) builder.q(), showOutcome, (Context) surveyRequest.context);
                    break present;
                }
                ((Activity) activity).getPackageName();
                // A timestamp before instance.oldestValid is also cancelled with 9, so both
                // staleness paths report the same value; a timestamp equal to oldestValid passes.
                if (instance.oldestValid > surveyData.timestamp) {
                    SurveyConfig surveyConfig3 = SurveyFlags.config;
                    Context flagContext = SurveyFlags.context;
                    SurveyFlags.isEnabled(TriggerRequestFlags.INSTANCE.get().isEnabled(flagContext));

                    Log.w("SurveyController", "Cancelling show request since SurveyData was older than oldest valid trigger request.");
                    instance.removeData(surveyData);
                    builder.ac(9);
                    instance.report((SurveyShowEvent) builder.q(), showOutcome, (Context) surveyRequest.context);
                    break present;
                }
                // The finishing check runs before the destroyed check, so an activity that is both
                // is reported with 4, not 3.
                if (((Activity) activity).isFinishing()) {

                    Log.w("SurveyController", "Cancelling show request since activity was finishing.");
                    instance.removeData(surveyData);
                    builder.ac(4);
                    instance.report((SurveyShowEvent) builder.q(), showOutcome, (Context) surveyRequest.context);
                    break present;
                }
                if (((Activity) activity).isDestroyed()) {

                    Log.w("SurveyController", "Cancelling show request since activity was destroyed.");
                    instance.removeData(surveyData);
                    builder.ac(3);
                    instance.report((SurveyShowEvent) builder.q(), showOutcome, (Context) surveyRequest.context);
                    break present;
                }
                SurveyPayload surveyPayload = surveyData.payload;
                // A null payload, or one with no questions, skips all presentation work and falls
                // through to the removal and the report with 7 after this if. The empty case only
                // logs the trigger id, any no-survey reason and any backend errors.
                if (surveyPayload == null) {

                    Log.w("SurveyController", "Survey payload was null.");
                } else {
                    kwf protoList = surveyPayload.questions;
                    if (protoList.size() == 0) {

                        Log.w("SurveyController", "Survey contains no questions. Survey trigger id: ".concat(String.valueOf(surveyData.triggerId)));
                        if (!TextUtils.isEmpty(surveyData.noSurveyReason)) {

                            Log.w("SurveyController", "No survey available reason: ".concat(String.valueOf(surveyData.noSurveyReason)));
                        }
                        iup backendErrors = surveyData.backendErrors;
                        if (backendErrors != null && !backendErrors.isEmpty()) {

                            Log.w("SurveyController", "Backend errors are: ".concat(String.valueOf(String.valueOf(surveyData.backendErrors))));
                        }
                    } else {
                        SurveyConfig surveyConfig2 = SurveyFlags.config;
                        // Style checks apply only when the flag check passes and the activity is
                        // not on a wear device; a wear device skips them and is checked by
                        // question type further down.
                        if (SurveyFlags.isEnabled(PackageUtil.isWearPackage(SurveyFlags.context)) && !SurveyUtils.isWearDevice((Context) activity)) {
                            Object presentationSurface2 = surveyRequest.surfaceType;
                            CompletionConfig completionConfig = surveyData.payload.completionConfig;
                            if (completionConfig == null) {
                                completionConfig = CompletionConfig.DEFAULT;
                            }
                            // Missing configs fall back to their DEFAULT instances, so a payload
                            // without a completion or prompt config is checked against the default
                            // style lists instead of failing on null.
                            List completionStyles = new kwd(completionConfig.styles, CompletionConfig.STYLE_CONVERTER);
                            // Surface 2 needs no completion style; unknown surfaces are unsupported.
                            boolean surfaceSupported;
                            if (presentationSurface2 == null) {
                                surfaceSupported = false;
                            } else {
                                int presentationSurfaceNum2 = ((PresentationSurface) presentationSurface2).ordinal();
                                if (presentationSurfaceNum2 == 0) {
                                    surfaceSupported = completionStyles.contains(CompletionStyle.COMPLETION_STYLE_CARD);
                                } else if (presentationSurfaceNum2 == 1) {
                                    surfaceSupported = completionStyles.contains(CompletionStyle.COMPLETION_STYLE_TOAST);
                                } else {
                                    surfaceSupported = presentationSurfaceNum2 == 2;
                                }
                            }
                            // An unsupported surface removes the data and reports 10. For example,
                            // surface ordinal 1 with a style list lacking COMPLETION_STYLE_TOAST
                            // ends here.
                            if (!surfaceSupported) {
                                instance.removeData(surveyData);
                                builder.ac(10);
                                instance.report((SurveyShowEvent) builder.q(), showOutcome, (Context) surveyRequest.context);
                                break present;
                            }
                            Object promptType2 = surveyRequest.promptType;
                            PromptConfig promptConfig = surveyData.payload.promptConfig;
                            if (promptConfig == null) {
                                promptConfig = PromptConfig.DEFAULT;
                            }
                            List promptStyles = new kwd(promptConfig.styles, PromptConfig.STYLE_CONVERTER);
                            // Starts false, so a null prompt type or any ordinal other than 0 or 1
                            // fails. Ordinal 0 needs PROMPT_STYLE_FIRST_CARD_MODAL and 1 needs
                            // PROMPT_STYLE_FIRST_CARD_NON_MODAL, and a failure removes the data
                            // and reports 11.
                            boolean promptSupported = false;
                            if (promptType2 != null) {
                                int promptTypeNum2 = ((PromptType) promptType2).ordinal();
                                if (promptTypeNum2 == 0) {
                                    promptSupported = promptStyles.contains(PromptStyle.PROMPT_STYLE_FIRST_CARD_MODAL);
                                } else if (promptTypeNum2 == 1) {
                                    promptSupported = promptStyles.contains(PromptStyle.PROMPT_STYLE_FIRST_CARD_NON_MODAL);
                                }
                            }
                            if (!promptSupported) {
                                instance.removeData(surveyData);
                                builder.ac(11);
                                instance.report((SurveyShowEvent) builder.q(), showOutcome, (Context) surveyRequest.context);
                                break present;
                            }
                        }
                        Object account = surveyRequest.account;
                        // A request without an account records an empty account name, which is
                        // also copied into the SurveyAnswer below.
                        instance.accountName = account == null ? "" : ((Account) account).name;
                        int reserved = iup.d;
                        // instance.keyValues is reset to ixc.a and stored under this id in
                        // answersById, replacing any key values a previous request left for the
                        // same id.
                        instance.keyValues = ixc.a;
                        SurveyState surveyState2 = instance.state;

                        surveyState2.answersById.put(surveyData.id(), instance.keyValues);
                        SurveyPayload surveyPayload2 = surveyData.payload;
                        String str2 = surveyData.triggerId;
                        final String id2 = surveyData.id();
                        SurveyAnswer answer = new SurveyAnswer();
                        answer.accountName = instance.accountName;
                        iup keyValues;
                        // With the cache flag, the list is read back from answersById under the id
                        // just written; otherwise it comes from instance.keyValues. Either way,
                        // the put above has just set both to the same list.
                        if (SurveyFlags.isCacheEnabled()) {
                            keyValues = (iup) instance.state.answersById.get(id2);
                        } else {
                            keyValues = instance.keyValues;
                        }
                        // An AnswerEnvelope is built only for a non-empty list; otherwise
                        // answer.envelope is not assigned in this method.
                        if (keyValues != null && !keyValues.isEmpty()) {
                            kvp builder3 = AnswerList.DEFAULT.m();
                            int size = keyValues.size();
                            // Each KeyValuePair is copied into a new SurveyKeyValue and appended
                            // in list order, so the AnswerList keeps the input order and any
                            // duplicate keys.
                            for (int i4 = 0; i4 < size; i4++) {
                                KeyValuePair keyValuePair = (KeyValuePair) keyValues.get(i4);
                                kvp builder4 = SurveyKeyValue.DEFAULT.m();
                                String str3 = (String) keyValuePair.key;
                                if (!builder4.b.B()) {
                                    builder4.t();
                                }
                                kvu keyValueMessage = builder4.b;
                                SurveyKeyValue keyValue = (SurveyKeyValue) keyValueMessage;
                                // getClass() on the key, and on the value below, throws
                                // NullPointerException for a null string before it is stored.
                                str3.getClass();
                                keyValue.key = str3;
                                String str4 = (String) keyValuePair.value;
                                if (!keyValueMessage.B()) {
                                    builder4.t();
                                }
                                SurveyKeyValue keyValue2 = (SurveyKeyValue) builder4.b;
                                str4.getClass();
                                keyValue2.value = str4;
                                SurveyKeyValue build = (SurveyKeyValue) builder4.q();
                                if (!builder3.b.B()) {
                                    builder3.t();
                                }
                                AnswerList answerList = (AnswerList) builder3.b;
                                build.getClass();
                                kwf protoList2 = answerList.answers;
                                if (!protoList2.c()) {
                                    answerList.answers = kvu.t(protoList2);
                                }
                                answerList.answers.add(build);
                            }
                            // Resolves the app version for the envelope. It uses versionName when
                            // non-empty, otherwise versionCode as a string. It stays "Unknown"
                            // when the package manager or package info is null, or when the lookup
                            // throws NameNotFoundException; that error is only logged and the show
                            // continues.
                            PackageManager packageManager = ((Context) activity).getPackageManager();

                            String str5 = "Unknown";
                            if (packageManager != null) {
                                try {
                                    PackageInfo packageInfo = packageManager.getPackageInfo(((Context) activity).getPackageName(), 0);
                                    if (packageInfo != null) {
                                        if (!TextUtils.isEmpty(packageInfo.versionName)) {
                                            str5 = packageInfo.versionName;
                                        } else {
                                            str5 = Integer.toString(packageInfo.versionCode);
                                        }
                                    }
                                } catch (PackageManager.NameNotFoundException e) {

                                    Log.e("SurveyUtils", "Exception while retrieving application information.", e);
                                }
                            }

                            kvp builder5 = AnswerEnvelope.DEFAULT.m();
                            AnswerList build2 = (AnswerList) builder3.q();
                            if (!builder5.b.B()) {
                                builder5.t();
                            }
                            kvu envelopeMessage = builder5.b;
                            AnswerEnvelope answerEnvelope = (AnswerEnvelope) envelopeMessage;
                            build2.getClass();
                            answerEnvelope.answerList = build2;
                            answerEnvelope.bitField0 |= 1;
                            if (!envelopeMessage.B()) {
                                builder5.t();
                            }
                            AnswerEnvelope answerEnvelope2 = (AnswerEnvelope) builder5.b;
                            str5.getClass();
                            answerEnvelope2.appVersion = str5;
                            // The finished envelope holds the answer list, with bit 0 of bitField0
                            // set, and the app version.
                            answer.envelope = (AnswerEnvelope) builder5.q();
                        }
                        long j;
                        // With the cache flag, the duration comes from timeById keyed by the
                        // trigger id, not the survey id, and is 0 when absent; without the flag it
                        // is instance.time.
                        if (SurveyFlags.isCacheEnabled()) {
                            Long l = (Long) instance.state.timeById.get(str2);
                            j = l == null ? 0L : l.longValue();
                        } else {
                            j = instance.time;
                        }
                        answer.durationMs = j;
                        answer.sessionCount = instance.sessionCount;

                        // On a wear device, a payload that passes validation starts a separate
                        // activity and never reaches the dialog-fragment code below.
                        if (SurveyUtils.isWearDevice((Context) activity)) {
                            InvitationConfig invitationConfig = surveyPayload2.invitation;
                            unsupported: {
                                // Wear presentation requires the invitation, or DEFAULT when it is
                                // null, to be disabled. An enabled invitation skips question
                                // validation, logs an error and reports 7.
                                if (!(invitationConfig == null ? InvitationConfig.DEFAULT : invitationConfig).enabled) {
                                    // Wear surveys support single-select questions and thumbs-up/thumbs-down ratings only.
                                    for (Question question : (Iterable<Question>) surveyPayload2.questions) {
                                        int questionTypeNum = question.questionType;
                                        int questionTypeCode = QuestionTypeUtil.code(questionTypeNum);
                                        // A question passes this test when its code is 3 or 5. Any
                                        // other code, for example 6, is logged by name and ends
                                        // validation with 7.
                                        if (questionTypeCode == 0 || questionTypeCode != 3) {
                                            int questionTypeCode2 = QuestionTypeUtil.code(questionTypeNum);
                                            if (questionTypeCode2 == 0 || questionTypeCode2 != 5) {
                                                int questionTypeCode3 = QuestionTypeUtil.code(questionTypeNum);
                                                String questionTypeName;
                                                // Code 0 and any code outside 2 to 6 are both logged
                                                // as UNRECOGNIZED.
                                                if (questionTypeCode3 != 0) {
                                                    if (questionTypeCode3 == 2) {
                                                        questionTypeName = "QUESTION_TYPE_UNKNOWN";
                                                    } else if (questionTypeCode3 == 3) {
                                                        questionTypeName = "QUESTION_TYPE_SINGLE_SELECT";
                                                    } else if (questionTypeCode3 == 4) {
                                                        questionTypeName = "QUESTION_TYPE_MULTI_SELECT";
                                                    } else if (questionTypeCode3 == 5) {
                                                        questionTypeName = "QUESTION_TYPE_RATING";
                                                    } else if (questionTypeCode3 == 6) {
                                                        questionTypeName = "QUESTION_TYPE_OPEN_TEXT";
                                                    } else {
                                                        questionTypeName = "UNRECOGNIZED";
                                                    }
                                                } else {
                                                    questionTypeName = "UNRECOGNIZED";
                                                }
                                                Log.e(
                                                        "WearPayloadValidator",

                                                        String.format("Question type %s is not supported for wear surveys.",

                                                                new Object[]{questionTypeName}));
                                                break unsupported;
                                            }
                                        }
                                        int ratingQuestionCode = QuestionTypeUtil.code(questionTypeNum);
                                        // A question with code 5 must also have rating type code
                                        // 6. Its details are read only when detailsCase is 6;
                                        // otherwise the type from RatingConfig.DEFAULT is checked.
                                        if (ratingQuestionCode != 0 && ratingQuestionCode == 5) {
                                            int ratingTypeCode = QuestionTypeUtil.code((question.detailsCase == 6 ? (RatingConfig) question.details : RatingConfig.DEFAULT).ratingType);
                                            if (ratingTypeCode == 0 || ratingTypeCode != 6) {
                                                int ratingTypeCode2 = QuestionTypeUtil.code((question.detailsCase == 6 ? (RatingConfig) question.details : RatingConfig.DEFAULT).ratingType);
                                                String ratingTypeName;
                                                if (ratingTypeCode2 != 0) {
                                                    if (ratingTypeCode2 == 2) {
                                                        ratingTypeName = "RATING_TYPE_UNKNOWN";
                                                    } else if (ratingTypeCode2 == 3) {
                                                        ratingTypeName = "RATING_TYPE_SMILEYS";
                                                    } else if (ratingTypeCode2 == 4) {
                                                        ratingTypeName = "RATING_TYPE_STARS";
                                                    } else if (ratingTypeCode2 == 5) {
                                                        ratingTypeName = "RATING_TYPE_NUMBERS";
                                                    } else if (ratingTypeCode2 == 6) {
                                                        ratingTypeName = "RATING_TYPE_THUMBS_UP_THUMBS_DOWN";
                                                    } else {
                                                        ratingTypeName = "UNRECOGNIZED";
                                                    }
                                                } else {
                                                    ratingTypeName = "UNRECOGNIZED";
                                                }
                                                Log.e(
                                                        "WearPayloadValidator",

                                                        String.format("Rating type %s is not supported for wear surveys.",

                                                                new Object[]{ratingTypeName}));
                                                break unsupported;
                                            }
                                        }
                                    }
                                    // Reached only when every question passed; notifyChange runs
                                    // before the activity is started.
                                    SurveyController.notifyChange();

                                    String str6 = surveyData.triggerId;
                                    SurveyMetadata surveyMetadata2 = surveyData.sessionData;
                                    // The wear activity is named by a class string and gets the
                                    // trigger id, the results of i() on the payload and on the
                                    // session, and the SurveyAnswer as extras.
                                    Intent intent = new Intent();
                                    intent.setClassName((Context) activity, "com.google.android.libraries.surveys.internal.wear.view.SurveyWearActivity");
                                    intent.putExtra("TriggerId", str6);
                                    intent.putExtra("SurveyPayload", surveyPayload2.i());
                                    intent.putExtra("SurveySession", surveyMetadata2.i());
                                    intent.putExtra("Answer", answer);
                                    ((Activity) activity).startActivity(intent);

                                    // A successful wear launch is reported without a builder.ac
                                    // call, unlike every rejection.
                                    instance.report((SurveyShowEvent) builder.q(), showOutcome, (Context) surveyRequest.context);
                                    break present;
                                }

                                Log.e("WearPayloadValidator", "Invitation card is not supported for wear surveys.");
                            }
                            builder.ac(7);
                            instance.report((SurveyShowEvent) builder.q(), showOutcome, (Context) surveyRequest.context);
                            break present;
                        }
                        // Non-wear path: after notifyChange, a prompt fragment is added under one
                        // shared tag. It uses the support fragment manager when the activity is an
                        // ap, and the platform FragmentManager otherwise.
                        SurveyController.notifyChange();
                        final String str7 = instance.currentTrigger;

                        if (activity instanceof ap) {
                            bk supportFragmentManager = ((ap) activity).getSupportFragmentManager();

                            // The tag lookup prevents a second prompt. If a fragment with that tag
                            // already exists, only a warning is logged, yet the event is still
                            // reported below just as for a shown prompt.
                            if (supportFragmentManager.d("com.google.android.libraries.surveys.internal.PromptDialogFragment") == null) {
                                String str8 = surveyData.triggerId;
                                SurveyMetadata surveyMetadata3 = surveyData.sessionData;
                                Object presentationSurface3 = surveyRequest.surfaceType;
                                PromptType promptType3 = (PromptType) surveyRequest.promptType;
                                // Both branches pass the same values to
                                // SurveyClient.buildPromptArguments, so the two fragment classes
                                // get bundles built the same way.
                                Bundle bundle = SurveyClient.buildPromptArguments(str8, surveyPayload2, surveyMetadata3, answer, (PresentationSurface) presentationSurface3, promptType3);

                                am instantiate = am.instantiate((Context) activity, "com.google.android.libraries.surveys.internal.view.PromptDialogFragment", bundle);

                                bs backStackTransaction = new i(supportFragmentManager);
                                // The new fragment goes into android.R.id.content under the shared
                                // tag, which is what the lookup above finds on the next request.
                                backStackTransaction.n(android.R.id.content, instantiate, "com.google.android.libraries.surveys.internal.PromptDialogFragment");
                                backStackTransaction.h();
                            } else {

                                Log.w("SurveyNavigator", "PromptDialog was already open, bailing out.");
                            }
                        } else {
                            FragmentManager fragmentManager = ((Activity) activity).getFragmentManager();

                            if (fragmentManager.findFragmentByTag("com.google.android.libraries.surveys.internal.PromptDialogFragment") == null) {
                                String str9 = surveyData.triggerId;
                                SurveyMetadata surveyMetadata4 = surveyData.sessionData;
                                Object presentationSurface4 = surveyRequest.surfaceType;
                                PromptType promptType4 = (PromptType) surveyRequest.promptType;
                                Bundle bundle3 = SurveyClient.buildPromptArguments(str9, surveyPayload2, surveyMetadata4, answer, (PresentationSurface) presentationSurface4, promptType4);

                                Fragment instantiate2 = Fragment.instantiate((Context) activity, "com.google.android.libraries.surveys.internal.view.PlatformPromptDialogFragment", bundle3);

                                // replace swaps out whatever fragment sits in
                                // android.R.id.content. commitAllowingStateLoss lets the commit
                                // run even after the activity has saved its state, and the change
                                // is lost if that saved state is later restored.
                                fragmentManager.beginTransaction().replace(android.R.id.content, instantiate2, "com.google.android.libraries.surveys.internal.PromptDialogFragment").commitAllowingStateLoss();
                            } else {

                                Log.w("SurveyNavigator", "PromptDialog was already open, bailing out.");
                            }
                        }
                        // Reported without a builder.ac call, like the wear launch.
                        instance.report((SurveyShowEvent) builder.q(), showOutcome, (Context) surveyRequest.context);
                        break present;
                    }
                }
                // Reached only from the null-payload and no-questions cases above. The data is
                // removed and 7 is reported, the same value the wear rejections use.
                instance.removeData(surveyData);
                builder.ac(7);
                instance.report((SurveyShowEvent) builder.q(), showOutcome, (Context) surveyRequest.context);
            }
        }
        // Runs after every normal exit from the block, so Flutter gets the same success string
        // whether the survey was shown, already open or cancelled; only an exception thrown inside
        // skips it.
        this.result.success("presentSurveyResultPresentSurveyRequested");
    }

    /**
     * Failure path: replies with a fixed error code, passing the throwable's message, which may be
     * null, and the throwable itself as the details.
     */
    @Override
    public final void a(final Throwable th) {
        this.result.error("presentSurveyResultError", th.getMessage(), th);
    }
}
