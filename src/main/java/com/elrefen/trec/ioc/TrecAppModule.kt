/*
 * Dagger module that binds the recording interfaces to their implementations and assembles
 * NewElrefenRecorder from seven collaborators. Providers marked @Singleton are cached by a
 * component of that scope, so one LoopingThreadFactory serves both the record monitor and the
 * buffer factory, and one FileHelper serves both ShortWriter and the recorder. Unscoped providers
 * build a fresh object on every injection.
 */
package com.elrefen.trec.ioc

import com.elrefen.trec.concurrent.MainThread
import com.elrefen.trec.concurrent.MainThreadImpl
import com.elrefen.trec.enc.ElrefenAudioEncoder
import com.elrefen.trec.rec.AudioRecordFactory
import com.elrefen.trec.rec.AudioRecordMonitor
import com.elrefen.trec.rec.NewElrefenRecorder
import com.elrefen.trec.rec.buffer.AudioBufferFactory
import com.elrefen.trec.rec.buffer.ShortWriter
import com.elrefen.trec.util.FileHelper
import com.elrefen.trec.util.LoopingThreadFactory
import com.elrefen.trec.util.ProgressMonitor
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton

@Module
class TrecAppModule {
	/**
	 * The encoder receives a Provider rather than an instance; since provideJellyBeanAacEncoder is
	 * unscoped, each get() builds a new JellyBeanAacEncoder.
	 */
	@Provides fun provideAudioEncoder(AacEncoderProvider: Provider<JellyBeanAacEncoder>): ElrefenAudioEncoder =
		JellyBeanAudioEncoder(AacEncoderProvider)

	/**
	 * Unscoped, so each recorder gets its own monitor, while every monitor shares the singleton
	 * LoopingThreadFactory.
	 */
	@Provides fun provideAudioRecordMonitor(loopingThreadFactory: LoopingThreadFactory): AudioRecordMonitor =
		AudioRecordMonitorImpl(loopingThreadFactory)

	@Provides
	fun provideJellyBeanAacEncoder(): JellyBeanAacEncoder = JellyBeanAacEncoder()

	@Provides @Singleton
	fun provideLoopingThreadFactory(): LoopingThreadFactory = LoopingThreadFactory()

	@Provides
	fun provideMainThread(): MainThread = MainThreadImpl()

	@Provides
	fun provideProgressObserver(): ProgressMonitor = ProgressMonitorImpl()

	@Provides @Singleton
	fun provideAudioRecordFactory(): AudioRecordFactory = AudioRecordFactory()

	@Provides @Singleton
	fun provideFileHelper(): FileHelper = FileHelper()

	/**
	 * Depends on the same singleton FileHelper that provideElrefenRecorder passes to the recorder,
	 * so writer and recorder share one helper.
	 */
	@Provides @Singleton
	fun provideShortWriter(fileHelper: FileHelper): ShortWriter = ShortWriterImpl(fileHelper)

	@Provides @Singleton
	fun provideAudioBufferFactory(loopingThreadFactory: LoopingThreadFactory): AudioBufferFactory =
		AudioBufferFactory(loopingThreadFactory)

	/**
	 * Unscoped: each injection builds a new recorder with a fresh monitor, encoder and main-thread
	 * wrapper, combined with the shared singleton factories, helper and writer.
	 */
	@Provides
	fun provideElrefenRecorder(
		audioRecordMonitor: AudioRecordMonitor,
		audioEncoder: ElrefenAudioEncoder,
		mainThread: MainThread,
		fileHelper: FileHelper,
		audioRecordFactory: AudioRecordFactory,
		shortWriter: ShortWriter,
		audioBufferFactory: AudioBufferFactory
	): NewElrefenRecorder = NewElrefenRecorder(
		audioRecordMonitor,
		audioEncoder,
		mainThread,
		fileHelper,
		audioRecordFactory,
		shortWriter,
		audioBufferFactory
	)
}
