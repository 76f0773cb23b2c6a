/*
 * Downloads one material file belonging to an episode. If no direct url was given, it blocks on
 * the material-path request and tries each returned url in order until one succeeds; otherwise it
 * tries the given url once. Each attempt builds a FileMeta from the url and the episode, chooses a
 * storage path from the root dir, prefix, episode id, material id and optional extension, and runs
 * FileDownloader. It then writes the meta as JSON to a companion meta file through EncryptedFiles.
 */
package com.vallenix.android.business.ke.downloader.material;

import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.downloader.FileMeta;

import java.io.IOException;

import okhttp3.OkHttpClient;

import unnamed.DownloadFiles;
import unnamed.DownloadRunner;
import unnamed.Downloadable;
import unnamed.EncryptedFiles;
import unnamed.EventKeys;
import unnamed.FileDownloader;
import unnamed.JsonUtils;
import unnamed.MaterialApiProvider;
import unnamed.ProgressMonitor;
import unnamed.StringUtils;

public class MaterialDownloadTask implements Downloadable {
    public final OkHttpClient okHttpClient;
    public final String rootDir, kePrefix;
    public final Episode episode;
    public final String materialId;
    public final String url, extension;

    public MaterialDownloadTask(OkHttpClient okHttpClient, String rootDir, String kePrefix, Episode episode, String materialId, String url, String extension) {
        this.okHttpClient = okHttpClient;
        this.rootDir = rootDir;
        this.kePrefix = kePrefix;
        this.episode = episode;
        this.materialId = materialId;
        this.url = url;
        this.extension = extension;
    }

    @Override
    public void download(@Nullable ProgressMonitor monitor, DownloadRunner downloadRunner) throws IOException {
        // Holds the latest failure. It is reset to null after a success, so an earlier failed url
        // does not cause a throw once a later url works.
        IOException exception = null;
        if (StringUtils.isEmpty(url)) {
            // No direct url: ask the server for candidate urls and try them in turn
            for (String url : ((MaterialApi.Url) MaterialApiProvider.get().getMaterialPath(kePrefix, materialId, episode.getBizType(), episode.getBizId(), episode.getId()).blockingGet().getData()).getUrls()) {
                try {
                    downloadFile(monitor, downloadRunner, url, extension);
                    exception = null;
                    break;
                } catch (IOException e) {
                    exception = e;
                }
            }
        } else {
            try {
                downloadFile(monitor, downloadRunner, url, extension);
            } catch (IOException e) {
                exception = e;
            }
        }
        // In the list case only the last url's failure is rethrown. If the server returns an empty
        // list, nothing is downloaded and nothing is thrown.
        if (exception != null)
            throw exception;
    }

    public final void downloadFile(@Nullable ProgressMonitor monitor, DownloadRunner downloadRunner, String url, String extension) throws IOException {
        FileMeta fileMeta = new FileMeta(
                url,
                episode.getTitle(),
                System.currentTimeMillis(),
                JsonUtils.toJson(episode)
        );

        String dataPath;
        if (StringUtils.isEmpty(extension)) {
            dataPath = EventKeys.materialPath(rootDir, kePrefix, episode.getId(), materialId);
        } else {
            dataPath = EventKeys.materialPathWithExtension(rootDir, kePrefix, episode.getId(), materialId, extension);
        }
        new FileDownloader(okHttpClient, fileMeta, dataPath).download(monitor, downloadRunner);
        // The meta is written only after FileDownloader returns without throwing, so a failed
        // attempt in this call leaves no meta file behind.
        EncryptedFiles.write(DownloadFiles.metaFile(dataPath), JsonUtils.toJson(fileMeta));
    }
}
