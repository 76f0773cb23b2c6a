package unnamed;

import androidx.annotation.NonNull;

/**
 * 数据库从 startVersion 到 endVersion 的迁移
 */
public abstract class Migration {
  public final int startVersion;
  public final int endVersion;

  /**
   * Creates a new migration between {@code startVersion} and {@code endVersion}.
   *
   * @param startVersion The start version of the database.
   * @param endVersion The end version of the database after this migration is applied.
   */
  public Migration(int startVersion, int endVersion) {
    this.startVersion = startVersion;
    this.endVersion = endVersion;
  }

  /**
   * Should run the necessary migrations.
   *
   * @param database The database instance
   */
  public abstract void migrate(@NonNull SupportDatabase database);
}
