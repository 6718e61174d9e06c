/*
 * Plays two roles. As a PayloadTransform, it casts each input to byte[] and returns it. Its
 * configure method fills an EncoderTable by pairing each listed class with a handler instance. The
 * kind field picks a switch branch in apply, but both branches do the same cast, so every instance
 * transforms input identically. Three presets with kinds 1, 2 and 3 are built when the class
 * loads, and a kind-0 instance is built lazily by initDefaultInstance. configure reads no fields,
 * so any instance fills a table the same way.
 */
package app.collect.util;

import app.imageedit.handler.ModeSwitchMap;
import app.imageedit.handler.ModeSwitchMap2;
import app.photo.action2.PanelClickListener;
import app.photo.action2.ResetClickListener;
import app.photo.action2.SliderClickListener;
import app.photo.action2.ToolClickListener;
import editor.PhotoPageView;

import maps.EntryMapBuilder;
import app.encoding.EncoderTable;
import app.metrics.ScaleRecord;
import app.model.RegionRecord;
import app.records.LaunchRecord;
import app.schema.QueueRecord;
import app.transport.PayloadTransform;
import app.continuation.Continuation;
import callback.PathsCallback;
import runtime.NextPageAction;
import runtime.RotateAction;

public final class EncoderRegistry implements PayloadTransform {
    /**
     * Set once in the constructor. It is read only by the switch in apply, where every value ends
     * in the same byte[] cast.
     */
    public final int kind;

    /**
     * Any int is accepted; no range check is made on kind.
     */
    public EncoderRegistry(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Synchronized on the class, so concurrent callers create at most one instance. Once
     * defaultInstance is non-null, later calls do nothing, and a value assigned to the public
     * field elsewhere is kept.
     */
    public static synchronized void initDefaultInstance() {
        if(EncoderRegistry.defaultInstance == null) {
            EncoderRegistry.defaultInstance = new EncoderRegistry(0);
        }
    }

    @Override
    public Object apply(Object input) {
        // Example: kind 2 takes the case 2 branch and kind 0 takes the default, and both return
        // the same array reference they were given. A null input passes through as null, and any
        // non-byte[] input throws ClassCastException.
        switch(this.kind) {
            case 2: {
                return (byte[])input;
            }
            default: {
                return (byte[])input;
            }
        }

    }

    /**
     * Makes one table.register call per listed class, in source order. The list mixes local record
     * types with listeners, actions and views imported from other packages, and all of them are
     * registered the same way.
     */
    public void configure(EncoderTable table) {
        table.register(SessionRecord.class, SessionRecordEncoder.INSTANCE);
        table.register(DeviceRecord.class, DeviceRecordEncoder.INSTANCE);
        table.register(ModelRecord.class, ModelRecordEncoder.INSTANCE);
        table.register(ImageRecord.class, ImageRecordEncoder.INSTANCE);
        table.register(FrameRecord.class, FrameRecordEncoder.INSTANCE);
        table.register(ConfigRecord.class, ConfigRecordEncoder.INSTANCE);
        table.register(RectFocusSearch.class, RectFocusSearchEncoder.INSTANCE);
        table.register(OptionRecord.class, OptionRecordEncoder.INSTANCE);
        table.register(ResultRecord.class, ResultRecordEncoder.INSTANCE);
        table.register(LatencyRecord.class, LatencyRecordEncoder.INSTANCE);
        table.register(ErrorRecord.class, ErrorRecordEncoder.INSTANCE);
        table.register(BatteryRecord.class, BatteryRecordEncoder.INSTANCE);
        table.register(MemoryRecord.class, MemoryRecordEncoder.INSTANCE);
        // Not every type gets an encoder named after it; NetworkRecord is paired with
        // DeepFailingHandler.INSTANCE.
        table.register(NetworkRecord.class, DeepFailingHandler.INSTANCE);
        table.register(StorageRecord.class, StorageRecordEncoder.INSTANCE);
        // ThreadRecord gets ChainedClassHandler6, whose accept always throws
        // PathBuilder.notEncodable for its first argument instead of returning.
        table.register(ThreadRecord.class, ChainedClassHandler6.INSTANCE);
        table.register(RequestRecord.class, RequestRecordEncoder.INSTANCE);
        table.register(ResponseRecord.class, ResponseRecordEncoder.INSTANCE);
        table.register(PatternFactory.class, PatternFactoryEncoder.INSTANCE);
        table.register(DownloadRecord.class, DownloadRecordEncoder.INSTANCE);
        table.register(UploadRecord.class, UploadRecordEncoder.INSTANCE);
        table.register(CacheRecord.class, CacheRecordEncoder.INSTANCE);
        table.register(PipelineRecord.class, PipelineRecordEncoder.INSTANCE);
        table.register(ClickGuard.class, ClickGuardEncoder.INSTANCE);
        table.register(CrashReporter.class, CrashReporterEncoder.INSTANCE);
        table.register(BillingUtils.class, BillingUtilsEncoder.INSTANCE);
        table.register(EmojiCatalog.class, EmojiCatalogEncoder.INSTANCE);
        // PathShapeFactory and ShapeLibrary get ChainedClassHandler2 and ChainedClassHandler5, and
        // both throw from accept on every call.
        table.register(PathShapeFactory.class, ChainedClassHandler2.INSTANCE);
        table.register(ShapeLibrary.class, ChainedClassHandler5.INSTANCE);
        // Referenced by its full package name because no import above covers it.
        table.register(androidx.fragment.app.z_2.class, FragmentRecordEncoder.INSTANCE);
        // ViewUtils gets ChainedClassHandler4, whose accept also always throws.
        table.register(ViewUtils.class, ChainedClassHandler4.INSTANCE);
        table.register(DetectorRecord.class, DetectorRecordEncoder.INSTANCE);
        table.register(ClassifierRecord.class, ClassifierRecordEncoder.INSTANCE);
        table.register(TrackerRecord.class, TrackerRecordEncoder.INSTANCE);
        table.register(ScannerRecord.class, ScannerRecordEncoder.INSTANCE);
        table.register(DrawableLoader.class, DrawableLoaderEncoder.INSTANCE);
        table.register(SensorRecord.class, SensorRecordEncoder.INSTANCE);
        table.register(CameraRecord.class, CameraRecordEncoder.INSTANCE);
        table.register(GlyphShapes.class, GlyphShapesEncoder.INSTANCE);
        table.register(Preconditions.class, PreconditionsEncoder.INSTANCE);
        table.register(ViewSnapshotUtil.class, ViewSnapshotUtilEncoder.INSTANCE);
        table.register(TileShapes.class, TileShapesEncoder.INSTANCE);
        table.register(GlyphFactory.class, GlyphFactoryEncoder.INSTANCE);
        table.register(PreviewRecord.class, PreviewRecordEncoder.INSTANCE);
        table.register(LabelRecord.class, LabelRecordEncoder.INSTANCE);
        table.register(LandmarkRecord.class, LandmarkRecordEncoder.INSTANCE);
        table.register(ContourRecord.class, ContourRecordEncoder.INSTANCE);
        // BoundsRecord is paired with RulerPanel.INSTANCE rather than with an encoder named after
        // it.
        table.register(BoundsRecord.class, RulerPanel.INSTANCE);
        table.register(ScoreRecord.class, ScoreRecordEncoder.INSTANCE);
        table.register(ThresholdRecord.class, ThresholdRecordEncoder.INSTANCE);
        table.register(TimingRecord.class, TimingRecordEncoder.INSTANCE);
        table.register(DurationRecord.class, DurationRecordEncoder.INSTANCE);
        table.register(CounterRecord.class, CounterRecordEncoder.INSTANCE);
        table.register(MetricRecord.class, MetricRecordEncoder.INSTANCE);
        table.register(SampleRecord.class, SampleRecordEncoder.INSTANCE);
        table.register(BatchRecord.class, BatchRecordEncoder.INSTANCE);
        table.register(QueueRecord.class, QueueRecordEncoder.INSTANCE);
        table.register(WorkerRecord.class, WorkerRecordEncoder.INSTANCE);
        table.register(TaskRecord.class, TaskRecordEncoder.INSTANCE);
        table.register(JobRecord.class, JobRecordEncoder.INSTANCE);
        table.register(ViewDragCallback.class, ViewDragCallbackEncoder.INSTANCE);
        table.register(Continuation.class, ContinuationEncoder.INSTANCE);
        // ModeSwitchMap, SliderClickListener, PanelClickListener, EffectPanel, PaletteRecord,
        // InputRecord, TaskAwaiter and ScaleRecord are also paired with handlers whose names do
        // not follow the type. Changing one of these pairings changes which handler the table
        // holds for that class.
        table.register(ModeSwitchMap.class, OverlayController.INSTANCE);
        table.register(BindingFactory.class, BindingFactoryEncoder.INSTANCE);
        table.register(RotateAction.class, RotateActionEncoder.INSTANCE);
        table.register(PathsCallback.class, PathsCallbackEncoder.INSTANCE);
        table.register(SliderClickListener.class, FailingHandler.INSTANCE);
        table.register(PanelClickListener.class, FiveStepAltRegistrar.INSTANCE);
        table.register(LaunchRecord.class, LaunchRecordEncoder.INSTANCE);
        // NextPageAction gets ChainedClassHandler7, which throws from accept on every call.
        table.register(NextPageAction.class, ChainedClassHandler7.INSTANCE);
        table.register(ModeSwitchMap2.class, ModeSwitchMap2Encoder.INSTANCE);
        table.register(InstallRecord.class, InstallRecordEncoder.INSTANCE);
        table.register(UpdateRecord.class, UpdateRecordEncoder.INSTANCE);
        table.register(EffectPanel.class, TouchController.INSTANCE);
        table.register(LocaleRecord.class, LocaleRecordEncoder.INSTANCE);
        table.register(RegionRecord.class, RegionRecordEncoder.INSTANCE);
        table.register(LanguageRecord.class, LanguageRecordEncoder.INSTANCE);
        table.register(FontRecord.class, FontRecordEncoder.INSTANCE);
        table.register(ColorRecord.class, ColorRecordEncoder.INSTANCE);
        table.register(PaletteRecord.class, CropRectModel.INSTANCE);
        table.register(ThemeRecord.class, ThemeRecordEncoder.INSTANCE);
        table.register(LayoutRecord.class, LayoutRecordEncoder.INSTANCE);
        table.register(ScreenRecord.class, ScreenRecordEncoder.INSTANCE);
        table.register(DisplayRecord.class, DisplayRecordEncoder.INSTANCE);
        table.register(InputRecord.class, SixStepRegistrar.INSTANCE);
        table.register(OutputRecord.class, OutputRecordEncoder.INSTANCE);
        table.register(BufferRecord.class, BufferRecordEncoder.INSTANCE);
        table.register(FormatRecord.class, FormatRecordEncoder.INSTANCE);
        table.register(CodecRecord.class, CodecRecordEncoder.INSTANCE);
        table.register(EntryMapBuilder.class, EntryMapBuilderEncoder.INSTANCE);
        table.register(ChecksumRecord.class, ChecksumRecordEncoder.INSTANCE);
        table.register(VersionRecord.class, VersionRecordEncoder.INSTANCE);
        table.register(BuildRecord.class, BuildRecordEncoder.INSTANCE);
        table.register(PlatformRecord.class, PlatformRecordEncoder.INSTANCE);
        table.register(RuntimeRecord.class, RuntimeRecordEncoder.INSTANCE);
        table.register(LibraryRecord.class, LibraryRecordEncoder.INSTANCE);
        table.register(ModuleRecord.class, ModuleRecordEncoder.INSTANCE);
        table.register(FeatureRecord.class, FeatureRecordEncoder.INSTANCE);
        // FlagRecord gets ChainedClassHandler3, whose accept always throws.
        table.register(FlagRecord.class, ChainedClassHandler3.INSTANCE);
        table.register(StringInterleaver.class, StringInterleaverEncoder.INSTANCE);
        table.register(ErrorReportingRunner.class, ErrorReportingRunnerEncoder.INSTANCE);
        table.register(ExperimentRecord.class, ExperimentRecordEncoder.INSTANCE);
        table.register(CoroutineRunner.class, CoroutineRunnerEncoder.INSTANCE);
        table.register(VariantRecord.class, VariantRecordEncoder.INSTANCE);
        table.register(QuotaRecord.class, QuotaRecordEncoder.INSTANCE);
        table.register(LimitRecord.class, LimitRecordEncoder.INSTANCE);
        table.register(RetryRecord.class, RetryRecordEncoder.INSTANCE);
        table.register(BackoffRecord.class, BackoffRecordEncoder.INSTANCE);
        table.register(ScheduleRecord.class, ScheduleRecordEncoder.INSTANCE);
        table.register(AlarmRecord.class, AlarmRecordEncoder.INSTANCE);
        table.register(ReminderRecord.class, ReminderRecordEncoder.INSTANCE);
        table.register(AccountRecord.class, AccountRecordEncoder.INSTANCE);
        table.register(ProfileRecord.class, ProfileRecordEncoder.INSTANCE);
        table.register(ConsentRecord.class, ConsentRecordEncoder.INSTANCE);
        table.register(PrivacyRecord.class, PrivacyRecordEncoder.INSTANCE);
        table.register(UsageRecord.class, UsageRecordEncoder.INSTANCE);
        // SummaryRecord and PhotoPageView get ChainedClassHandler3Alt and
        // ChainedClassHandler3Alt2. Both throw from accept on every call, like the other chained
        // handlers.
        table.register(SummaryRecord.class, ChainedClassHandler3Alt.INSTANCE);
        table.register(PhotoPageView.class, ChainedClassHandler3Alt2.INSTANCE);
        table.register(ReportRecord.class, ReportRecordEncoder.INSTANCE);
        table.register(TraceRecord.class, TraceRecordEncoder.INSTANCE);
        table.register(SpanRecord.class, SpanRecordEncoder.INSTANCE);
        table.register(StageRecord.class, StageRecordEncoder.INSTANCE);
        table.register(ToolClickListener.class, ToolClickListenerEncoder.INSTANCE);
        table.register(ResetClickListener.class, ResetClickListenerEncoder.INSTANCE);
        table.register(PhaseRecord.class, PhaseRecordEncoder.INSTANCE);
        table.register(SegmentRecord.class, SegmentRecordEncoder.INSTANCE);
        table.register(ChunkRecord.class, ChunkRecordEncoder.INSTANCE);
        table.register(SliceRecord.class, SliceRecordEncoder.INSTANCE);
        table.register(IntervalRecord.class, IntervalRecordEncoder.INSTANCE);
        table.register(PieceShapes.class, PieceShapesEncoder.INSTANCE);
        table.register(RangeRecord.class, RangeRecordEncoder.INSTANCE);
        table.register(ShapeFactory.class, ShapeFactoryEncoder.INSTANCE);
        table.register(OffsetRecord.class, OffsetRecordEncoder.INSTANCE);
        table.register(Preconditions2.class, Preconditions2Encoder.INSTANCE);
        table.register(PositionRecord.class, PositionRecordEncoder.INSTANCE);
        table.register(TaskAwaiter.class, ZeroStepRegistrar.INSTANCE);
        table.register(RotationRecord.class, RotationRecordEncoder.INSTANCE);
        table.register(Analytics.class, AnalyticsEncoder.INSTANCE);
        table.register(AdConfig.class, AdConfigEncoder.INSTANCE);
        table.register(ScaleRecord.class, CountOpacityPanel.INSTANCE);
        table.register(MaskRecord.class, MaskRecordEncoder.INSTANCE);
    }

    /**
     * Stays null until initDefaultInstance runs. Because the field is public and non-final, code
     * elsewhere can also assign it directly.
     */
    public static EncoderRegistry defaultInstance;
    /**
     * Presets that differ only in kind. Since apply does the same cast for every kind, all three
     * transform input exactly like the default instance.
     */
    public static final EncoderRegistry KIND_ONE;
    public static final EncoderRegistry KIND_THREE;
    public static final EncoderRegistry KIND_TWO;

    static {
        // The three assignments are independent, so their order here does not matter.
        KIND_ONE = new EncoderRegistry(1);
        KIND_TWO = new EncoderRegistry(2);
        KIND_THREE = new EncoderRegistry(3);
    }
}
